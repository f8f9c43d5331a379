package com.dorravan.swapop.ui.features.map

import android.location.Location

/**
 * selectedCabinets may be empty; MapContent reads only its first entry.
 */
data class MapUiState(
    val isCabinetsLoaded: Boolean,
    val usrLocation: Location?,
    val cabinets: List<CabinetOnMap>,
    val routeState: Any? = null,
    val selectedCabinets: List<CabinetOnMap>
)
