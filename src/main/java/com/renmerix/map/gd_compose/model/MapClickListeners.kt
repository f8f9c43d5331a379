/*
 * Keeps the map's five event callbacks as replaceable function properties. Each starts as a lambda
 * that calls the matching companion default, and that default returns Unit and does nothing else.
 * A caller replaces a handler by assigning the property.
 */
package com.renmerix.map.gd_compose.model

import android.view.MotionEvent
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi

/**
 * The map's click callbacks; the companion's members are the callbacks' defaults, which do
 * nothing: a map click, a map long click, a POI click, a touch, the map loaded.
 */
class MapClickListeners {
    var onMapClick: (LatLng) -> Unit = { defaultMapClick(it) }
    var onMapLongClick: (LatLng) -> Unit = { defaultMapLongClick(it) }
    var onPOIClick: (Poi) -> Unit = { defaultPoiClick(it) }
    var onTouch: (MotionEvent) -> Unit = { defaultTouch(it) }
    var onMapLoaded: () -> Unit = { defaultMapLoaded() }

    companion object {
        @JvmStatic
        fun defaultMapClick(latLng: LatLng): Unit? = Unit

        @JvmStatic
        fun defaultMapLongClick(latLng: LatLng): Unit? = Unit

        @JvmStatic
        fun defaultPoiClick(poi: Poi): Unit? = Unit

        @JvmStatic
        fun defaultTouch(event: MotionEvent): Unit? = Unit

        @JvmStatic
        fun defaultMapLoaded(): Unit? = Unit
    }
}
