package com.dorravan.swapop.ui.features.map

import android.location.Location
import com.dorravan.swapop.data.source.LatLng
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Stores each location fix in the map state and, while cabinets are not loaded yet,
 * requests the route from that location.
 */
class LocationUpdateCollector(
    private val viewModel: MapViewModel
) : FlowCollector<Location> {
    override suspend fun emit(value: Location) = viewModel.mutableState.update {
        it.copy(usrLocation = value)
    }.let {
        // Every fix requests a route until isCabinetsLoaded is true; after that, fixes only update
        // usrLocation.
        if (!viewModel.state.value.isCabinetsLoaded) {
            viewModel.loadCabinetsAt(LatLng(value.latitude, value.longitude))
        }
    }
}
