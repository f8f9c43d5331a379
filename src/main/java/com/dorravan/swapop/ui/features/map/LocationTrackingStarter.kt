package com.dorravan.swapop.ui.features.map

import com.dorravan.swapop.data.source.locationUpdates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

/**
 * Restarts location tracking and feeds every fix into the map state.
 */
class LocationTrackingStarter(private val viewModel: MapViewModel) {
    suspend fun start() {
        val dataSource = viewModel.locationRepo.dataSource
        
        // Stop existing tracking
        dataSource.client.stopLocation()
        // Unregister the old listener before dropping the reference, so an earlier run stops
        // delivering fixes.
        dataSource.listener?.let { dataSource.client.unRegisterLocationListener(it) }
        dataSource.listener = null
        
        // Start new tracking
        Timber.d("")
        // Fixes are produced on IO but collected in the caller's context; collect suspends start()
        // while the flow emits.
        channelFlow { dataSource.locationUpdates(this) }
            .flowOn(Dispatchers.IO).collect(LocationUpdateCollector(viewModel))
    }
}
