package com.dorravan.swapop.ui.features.workspace.battery.query

import kotlinx.coroutines.flow.update

/**
 * isLoadingMore stays set until this page load returns.
 */
internal suspend fun BatteryQueryViewModel.refreshBatteries() {
        _state.update { it.copy(isLoadingMore = true) }
        awaitLoad()
        _state.update { it.copy(isLoadingMore = false) }
    }
