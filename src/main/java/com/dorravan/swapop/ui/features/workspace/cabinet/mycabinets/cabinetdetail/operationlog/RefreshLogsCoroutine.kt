package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog

import kotlinx.coroutines.flow.update

// 刷新方法
 internal suspend fun OperationLogViewModel.refreshLogs() {
        _uiState.update { it.copy(isRefreshing = true) }
        // Reset the page and drop the cache before loading, so the reload starts from scratch.
        currentPage = 1
        cachedLogs.clear()
        loadLogs()
        _uiState.update { it.copy(isRefreshing = false) }
        hasMoreData = true
    }
