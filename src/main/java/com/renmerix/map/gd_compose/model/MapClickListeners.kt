package com.renmerix.map.gd_compose.model

import android.view.MotionEvent
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi

/**
 * The map's click callbacks; the companion's members are the callbacks' defaults, which do
 * nothing: a map click, a map long click, a POI click, a touch, the map loaded.
 */
class MapClickListeners {
    var onMapClick: (LatLng) -> Unit = { e(it) }
    var onMapLongClick: (LatLng) -> Unit = { a(it) }
    var onPOIClick: (Poi) -> Unit = { c(it) }
    var onTouch: (MotionEvent) -> Unit = { b(it) }
    var onMapLoaded: () -> Unit = { d() }

    companion object {
        @JvmStatic
        fun e(latLng: LatLng): Unit? = Unit

        @JvmStatic
        fun a(latLng: LatLng): Unit? = Unit

        @JvmStatic
        fun c(poi: Poi): Unit? = Unit

        @JvmStatic
        fun b(event: MotionEvent): Unit? = Unit

        @JvmStatic
        fun d(): Unit? = Unit
    }
}
