package com.dorravan.swapop.ui.features.workspace.battery.query

/**
 * Resets query results and reloads page 1.
 */
private class QueryResetCoroutine(private val viewModel: BatteryQueryViewModel, private val qr: String) {

    suspend fun run() {
        viewModel.errorMessage = qr
        viewModel.pageNumber = 1
        // Records are cleared before the fetch so page 1 starts from an empty list.
        viewModel.records.clear()
        viewModel.fetchBatteryRecords()
    }
}
