package com.dorravan.swapop.ui.features.workspace.battery.query

/**
 * Loads one page for the current page and search key, shared by refresh and reset.
 */
internal suspend fun BatteryQueryViewModel.awaitLoad() { fetchBatteries() }
