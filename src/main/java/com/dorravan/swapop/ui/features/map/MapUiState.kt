package com.dorravan.swapop.ui.features.map

import android.location.Location
import com.dorravan.swapop.data.source.LatLng

/**
 * selectedCabinets may be empty; MapContent reads only its first entry.
 * centerRequest is the latest request to centre the map (each request is a new object).
 */
data class MapUiState(
    val isCabinetsLoaded: Boolean,
    val usrLocation: Location?,
    val cabinets: List<CabinetOnMap>,
    val routeState: Any? = null,
    val selectedCabinets: List<CabinetOnMap>,
    val centerRequest: MapCenterRequest? = null,
)

/** A request to centre the map on target; two requests for one place are still two requests. */
class MapCenterRequest(val target: LatLng)
