package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord

import kotlinx.coroutines.flow.update

internal suspend fun SwapRecordViewModel.refreshRecords(recordType: SwapRecordType) {
        _uiState.update { it.copy(isRefreshing = true) }
        // Reset paging before fetching so the list is rebuilt from page 1.
        page = 1
        records.clear()
        hasMore = true
        fetchRecords(recordType)
        _uiState.update { it.copy(isRefreshing = false) }
        // 停止刷新
    }
