/*
 * Feeds a fresh location to the map's location source and, when asked, animates the camera to
 * centre on it.
 */
package com.dorravan.swapop.ui.features.map

import android.location.Location
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.renmerix.map.gd_compose.position.CameraPositionState

suspend fun moveCameraToLocation(
    location: Location?,
    locationSource: MapLocationSource,
    needSetCenter: Boolean,
    cameraPositionState: CameraPositionState,
    onCenterSet: () -> Unit
) {
    // A null location does nothing, so onCenterSet is not called either.
    location?.let { nonNullLocation ->
        locationSource.listener?.onLocationChanged(nonNullLocation)

        if (needSetCenter) {
            // Zoom is fixed at 15 whatever the current camera zoom is.
            val cameraPosition = CameraPosition.fromLatLngZoom(
                LatLng(nonNullLocation.latitude, nonNullLocation.longitude),
                15f
            )
            val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)

            cameraPositionState.animate(
                update = cameraUpdate,
                durationMs = 300
            )
            // Runs only after the suspending animate call has returned.
            onCenterSet()
        }
    }
}
