package com.dorravan.swapop.ui.features.map

import com.dorravan.swapop.data.source.LatLng

/**
 * loadCabinets sets batteryCount to doorCount minus emptyCount. The fields MarkerListContent
 * (Java) reads are plain fields.
 */
data class CabinetOnMap(
    val name: String,
    val address: String,
    val sn: String,
    @JvmField val latLng: LatLng,
    @JvmField val isOnline: Boolean,
    val imgs: List<String>,
    @JvmField val validCount: Int,
    @JvmField val disabledCount: Int,
    @JvmField val batteryCount: Int,
    @JvmField val markerRotateDegree: Float
) {
    /** The marker's id: its station's place, which the cabinets of one station share. */
    val id: LatLng get() = latLng
}
