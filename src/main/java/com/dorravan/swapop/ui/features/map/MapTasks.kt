/*
 * Two suspend tasks over a MapViewModel, each run with a coroutine scope that it does not use. One
 * loads the last location through loadLastLocation; the other creates a LocationTrackingStarter
 * and starts it.
 */
package com.dorravan.swapop.ui.features.map

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Refresh: the last known location, the cabinets around it, and tracking if it is not running
 * (MapActionTask kind 0 launches it). The completion argument of the decompiled call is unused.
 */
class RefreshCabinetsTask(
    private val viewModel: MapViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loadLastLocation(viewModel)
    }
}

/**
 * Starts location tracking, which runs until the view model's scope ends or tracking is stopped
 * (MapActionTask kind 1 launches it).
 */
class StartLocationTask(
    private val viewModel: MapViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new starter is made each time the task runs.
        LocationTrackingStarter(viewModel).start()
    }
}
