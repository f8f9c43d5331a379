package com.dorravan.swapop.ui.features.map

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.lambdas.SwitchLambda
import com.dorravan.swapop.data.repo.CabinetRepository
import com.dorravan.swapop.data.repo.ConfigRepository
import com.dorravan.swapop.data.repo.LocationRepository
import com.dorravan.swapop.data.source.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of the map screen.
 */
class MapViewModel(
    val locationRepo: LocationRepository,
    configRepo: ConfigRepository,
    val cabinetRepo: CabinetRepository
) : ViewModel() {
    val mutableState = MutableStateFlow(MapUiState(false, null, emptyList(), selectedCabinets = emptyList()))
    /**
     * Read-only view for observers; writers update mutableState directly.
     */
    val state = mutableState.asStateFlow()
    
    fun loadCabinetsAt(usrLoc: LatLng) {
        // Each call launches its own job, cancelled when the view model is cleared; repeated calls
        // are not merged.
        viewModelScope.launch(Dispatchers.IO) {
            loadCabinets(this@MapViewModel, usrLoc)
        }
    }

    /** Reloads the last known location and the cabinets around it (MapActionTask kind 0). */
    fun refresh() {
        MapActionTask(this, 0).invoke()
    }

    /** Starts location tracking unless it runs (MapActionTask kind 1). */
    fun startLocation() {
        MapActionTask(this, 1).invoke()
    }

    /** Stops location tracking (MapActionTask kind 2). */
    fun stopLocation() {
        MapActionTask(this, 2).invoke()
    }

    /** Clears the selected cabinets (MapActionTask kind 3). */
    fun clearSelected() {
        MapActionTask(this, 3).invoke()
    }

    /** Moves the map to the user's location, if one is known (MapActionTask's other kinds). */
    fun requestLocation() {
        MapActionTask(this, 4).invoke()
    }

    /** Asks the map to centre on target. */
    fun moveToLocation(target: LatLng) {
        mutableState.update { it.copy(centerRequest = MapCenterRequest(target)) }
    }

    /** Selects the cabinets of the tapped cabinet's marker id (its station) (SwitchLambda case 8). */
    fun selectCabinet(cabinet: CabinetOnMap) {
        SwitchLambda(8, this).invoke(cabinet)
    }
}
