package com.dorravan.swapop.ui.features.workspace.battery.query

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Resets query results and reloads page 1.
 */
internal class QueryResetCoroutine(private val viewModel: BatteryQueryViewModel, private val qr: String) {

    suspend fun run() {
        viewModel.searchKey = qr
        viewModel.pageNumber = 1
        // Records are cleared before the fetch so page 1 starts from an empty list.
        viewModel.records.clear()
        // A new search may have more pages again, whatever the last one ended with.
        viewModel.hasMore = true
        viewModel.fetchBatteries()
    }
}

/**
 * A search by SN (SwitchLambda kind 10): the key becomes the search key and page 1 loads again.
 */
class BatteryQueryTask(
    private val viewModel: BatteryQueryViewModel,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = QueryResetCoroutine(viewModel, text.trim()).run()
}
