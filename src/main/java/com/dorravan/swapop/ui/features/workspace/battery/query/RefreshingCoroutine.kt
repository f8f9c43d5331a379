/*
 * Loads the next page behind a visible flag: loadMoreBatteries raises isLoadingMore, awaits
 * awaitLoad, which runs fetchBatteries, then lowers it again, and LoadMoreCoroutine's invoke runs
 * that sequence.
 */
package com.dorravan.swapop.ui.features.workspace.battery.query

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

internal suspend fun BatteryQueryViewModel.loadMoreBatteries() {
        _state.update { it.copy(isLoadingMore = true) }
        awaitLoad()
        // This line is reached after a failed request too, because fetchBatteries turns a failure
        // into an empty page.
        _state.update { it.copy(isLoadingMore = false) }
    }

/**
 * The next page, launched by BatteryQueryLoadLambda (any kind but 0) after it raised pageNumber.
 */
class LoadMoreCoroutine(
    private val viewModel: BatteryQueryViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadMoreBatteries()
}
