package com.dorravan.swapop.ui.features.workspace.battery.query

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

internal suspend fun BatteryQueryViewModel.resetList() {
        _state.update { it.copy(isRefreshing = true) }
        // Page and records are reset before loading, so the state ends up holding only the first
        // page.
        pageNumber = 1
        records.clear()
        // More pages are possible again until the first page comes back short.
        hasMore = true
        awaitLoad()
        _state.update { it.copy(isRefreshing = false) }
    }

/**
 * Pull to refresh, launched by BatteryQueryLoadLambda kind 0: page 1 again with the same search key.
 */
class LoadBatteriesCoroutine(
    private val viewModel: BatteryQueryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resetList()
}
