package com.dorravan.swapop.ui.features.map

import com.dorravan.swapop.data.source.LatLng

/**
 * loadCabinets sets batteryCount to doorCount minus emptyCount.
 */
data class CabinetOnMap(
    val name: String,
    val address: String,
    val sn: String,
    val latLng: LatLng,
    val isOnline: Boolean,
    val imgs: List<String>,
    val validCount: Int,
    val disabledCount: Int,
    val batteryCount: Int,
    val markerRotateDegree: Float
)
