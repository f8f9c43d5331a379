/*
 * Reloads the swap records of a given type from page 1 and flags isRefreshing around the fetch.
 * The wrapper class calls it from its invoke.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord

import kotlinx.coroutines.flow.update

internal suspend fun SwapRecordViewModel.refreshRecords(recordType: SwapRecordType) {
        _uiState.update { it.copy(isRefreshing = true) }
        page = 1
        // Cleared before the fetch, with hasMore reset in both field and state, so page 1 starts a
        // fresh list that can page again.
        records.clear()
        hasMore = true
        _uiState.update { it.copy(hasMoreData = true) }
        fetchRecords(recordType)
        _uiState.update { it.copy(isRefreshing = false) }
        // 停止刷新
    }

/** The list's refresh with a choice of records as a launched block: [refreshRecords]. */
class RefreshRecordsCoroutine(
    private val viewModel: SwapRecordViewModel,
    private val recordType: SwapRecordType,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.refreshRecords(recordType)
    }
}
