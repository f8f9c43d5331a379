/*
 * Holds a marker's position as Compose state, so reading it in composition recomposes when it
 * changes. While a MarkerNode is attached, it also holds that node's AMap marker so callers can
 * open and close the info window. Saver keeps only the position; the marker reference is never
 * saved.
 */
package com.renmerix.map.gd_compose.overlay

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.setValue
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker

/**
 * A marker's position, and its info window while the marker is on a map.
 */
class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)

    /**
     * MarkerNode sets this on attach and clears it on removal; while it is null, both info window
     * calls do nothing.
     */
    internal var marker: Marker? = null

    fun showInfoWindow() {
        marker?.showInfoWindow()
    }

    fun hideInfoWindow() {
        marker?.hideInfoWindow()
    }

    companion object {
        /** Saves the position as [latitude, longitude]. */
        @JvmStatic
        fun save(scope: SaverScope, state: MarkerState): Any = doubleArrayOf(state.position.latitude, state.position.longitude)

        /**
         * restore expects a DoubleArray of [latitude, longitude]; for example, [39.9, 116.4] gives
         * a state at LatLng(39.9, 116.4).
         */
        @Suppress("UNCHECKED_CAST")
        val Saver: Saver<MarkerState, Any> = Saver(
            save = OverlayNodeSetter(4) as SaverScope.(MarkerState) -> Any?,
            restore = { (it as DoubleArray).let { p -> MarkerState(LatLng(p[0], p[1])) } },
        )
    }
}
