/*
 * Restarts the operation log from its first page and flags isRefreshing around the load. The
 * wrapper class calls it from its invoke and ignores the scope it gets.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog

import kotlinx.coroutines.flow.update

// 刷新方法
 internal suspend fun OperationLogViewModel.refreshLogs() {
        _uiState.update { it.copy(isRefreshing = true) }
        currentPage = 1
        // Cleared before the load so the first page replaces the old pages rather than joining
        // them.
        cachedLogs.clear()
        hasMoreData = true
        loadLogs()
        _uiState.update { it.copy(isRefreshing = false) }
    }

/** The pull-to-refresh of the log as a launched block: [refreshLogs]. */
class RefreshLogsCoroutine(
    private val viewModel: OperationLogViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.refreshLogs()
    }
}
