/*
 * Keeps the camera position as Compose state and, once a map is attached, sends moves to that map.
 * Before attachment a new position is only stored, and attaching moves the map to whatever was
 * stored. After attachment, setting position, move and animate all call the map directly. animate
 * also keeps isMoving true for as long as it runs.
 */
package com.renmerix.map.gd_compose.position

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The map's camera: position follows the map (moves by the user included); setting it, or animate,
 * moves the map once the state is attached to one.
 */
class CameraPositionState(position: CameraPosition = CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), 10f)) {
    internal var rawPosition by mutableStateOf(position)

    var isMoving by mutableStateOf(false)
        internal set

    var position: CameraPosition
        get() = rawPosition
        set(value) {
            val current = map
            // With a map attached, rawPosition is not written here, so position still reads the
            // old value until rawPosition is set elsewhere.
            if (current == null) rawPosition = value else current.moveCamera(CameraUpdateFactory.newCameraPosition(value))
        }

    internal var map: AMap? = null
        set(value) {
            field = value
            // Attaching sends the stored position, so a position set before attachment still takes
            // effect; setting null detaches without moving anything.
            value?.moveCamera(CameraUpdateFactory.newCameraPosition(rawPosition))
        }

    fun move(update: CameraUpdate) {
        map?.moveCamera(update)
    }

    /** Moves the camera over durationMs; returns when the move ends (at once without a map). */
    suspend fun animate(update: CameraUpdate, durationMs: Int = Int.MAX_VALUE) {
        val current = map ?: return
        isMoving = true
        try {
            suspendCancellableCoroutine { continuation ->
                current.animateCamera(update, durationMs.toLong(), object : AMap.CancelableCallback {
                    override fun onFinish() {
                        // isActive prevents resuming a coroutine that is already cancelled or
                        // resumed. Both finish and cancel resume normally, so an interrupted
                        // animation does not throw.
                        if (continuation.isActive) continuation.resume(Unit)
                    }

                    override fun onCancel() {
                        if (continuation.isActive) continuation.resume(Unit)
                    }
                })
            }
        } finally {
            // Runs alike when the move finishes, when the map cancels it, and when the coroutine
            // is cancelled.
            isMoving = false
        }
    }

    companion object {
        /** Restores a state at a saved position. */
        @JvmStatic
        fun restore(position: CameraPosition): CameraPositionState = CameraPositionState(position)

        /**
         * Saves five doubles in the order latitude, longitude, zoom, tilt, bearing, and restore
         * reads them back in the same order; for example, [39.9, 116.4, 10.0, 0.0, 0.0] gives zoom
         * 10 with no tilt or bearing.
         */
        val Saver: Saver<CameraPositionState, DoubleArray> = Saver(
            save = {
                val p = it.position
                doubleArrayOf(p.target.latitude, p.target.longitude, p.zoom.toDouble(), p.tilt.toDouble(), p.bearing.toDouble())
            },
            restore = {
                restore(CameraPosition(LatLng(it[0], it[1]), it[2].toFloat(), it[3].toFloat(), it[4].toFloat()))
            },
        )
    }
}
