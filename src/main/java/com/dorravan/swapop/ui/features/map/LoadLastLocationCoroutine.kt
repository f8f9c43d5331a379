/*
 * Uses the location client's last known fix for the first load. Cabinets are loaded there only
 * when a fix exists, and the fix is stored as the user location even when it is null. Continuous
 * tracking is launched in the view model's scope only when no location listener is set yet.
 */
package com.dorravan.swapop.ui.features.map

import androidx.lifecycle.viewModelScope
import com.dorravan.swapop.data.source.LatLng
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.yield

suspend fun loadLastLocation(viewModel: MapViewModel) {
    val lastLocation = viewModel.locationRepo.dataSource.client.lastKnownLocation
    if (lastLocation != null) {
        val latLng = LatLng(lastLocation.latitude, lastLocation.longitude)
        viewModel.loadCabinetsAt(latLng)
    }


    viewModel.mutableState.update {
        it.copy(usrLocation = lastLocation)
    }
    if(viewModel.locationRepo.dataSource.listener==null){
        yield()
        // Rechecked after yield(); tracking starts only if the listener is still unset.
        if(viewModel.locationRepo.dataSource.listener==null){
            viewModel.viewModelScope.launch {
                LocationTrackingStarter(viewModel).start()
            }
        }
    }
}
