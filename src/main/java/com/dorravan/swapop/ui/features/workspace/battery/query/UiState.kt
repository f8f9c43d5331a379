package com.dorravan.swapop.ui.features.workspace.battery.query

/**
 * isRefreshing is set during resetList, and isLoadingMore during loadMoreBatteries.
 */
data class UiState(
    val batteries: List<BatteryItem>,
    val isRefreshing: Boolean,
    val isLoadingMore: Boolean
)
