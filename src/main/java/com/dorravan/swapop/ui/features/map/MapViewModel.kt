package com.dorravan.swapop.ui.features.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorravan.swapop.data.repo.CabinetRepository
import com.dorravan.swapop.data.repo.ConfigRepository
import com.dorravan.swapop.data.repo.LocationRepository
import com.dorravan.swapop.data.source.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * View model of the map screen.
 */
class MapViewModel(
    val locationRepo: LocationRepository,
    routePlanRepo: ConfigRepository,
    val routeRepo: CabinetRepository
) : ViewModel() {
    val mutableState = MutableStateFlow(MapUiState(false, null, emptyList(), emptyList()))
    /**
     * Read-only view for observers; writers update mutableState directly.
     */
    val state = mutableState.asStateFlow()
    
    fun requestRoute(usrLoc: LatLng) {
        // Each call launches its own job, cancelled when the view model is cleared; repeated calls
        // are not merged.
        viewModelScope.launch(Dispatchers.IO) {
            LoadCabinetsCoroutine(this@MapViewModel, usrLoc).load()
        }
    }
}
