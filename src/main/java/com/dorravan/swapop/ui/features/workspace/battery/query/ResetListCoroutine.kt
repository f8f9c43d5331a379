package com.dorravan.swapop.ui.features.workspace.battery.query

import kotlinx.coroutines.flow.update

internal suspend fun BatteryQueryViewModel.resetList() {
        _state.update { it.copy(isRefreshing = true) }
        // Page and records are reset before loading, so the state ends up holding only the first
        // page.
        pageNumber = 1
        records.clear()
        awaitLoad()
        _state.update { it.copy(isRefreshing = false) }
        isLoading = true
    }
