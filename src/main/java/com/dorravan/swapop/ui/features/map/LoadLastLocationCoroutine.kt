package com.dorravan.swapop.ui.features.map

import androidx.lifecycle.viewModelScope
import com.dorravan.swapop.data.source.LatLng
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import l1.g

suspend fun loadLastLocation(viewModel: MapViewModel) {
    val lastLocation = viewModel.locationRepo.dataSource.geoSource.getLastKnownLocation()
    if (lastLocation != null) {
        val latLng = LatLng(lastLocation.latitude, lastLocation.longitude)
        // Route requested only when a last known location exists.
        viewModel.requestRoute(latLng)
    }


    // Written even when null, clearing any earlier location.
    viewModel.mutableState.update {
        it.copy(usrLocation = lastLocation)
    }
    if(viewModel.locationRepo.dataSource.locationCallback==null){
        g.p()
        // Rechecked after g.p(); tracking starts only if the callback is still unset.
        if(viewModel.locationRepo.dataSource.locationCallback==null){
            viewModel.viewModelScope.launch {
                LocationTrackingStarter(viewModel)
            }
        }
    }
}
