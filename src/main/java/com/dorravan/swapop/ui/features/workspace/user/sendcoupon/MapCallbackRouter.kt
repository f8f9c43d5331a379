/*
 * Index 0 ignores its argument and returns Unit, and 1 returns a country item's code. Indexes 2 to
 * 6 hand the argument to the map library's default handlers, 7 restores a CameraPositionState from
 * a CameraPosition, and 8 returns the argument as u_2 or null. Any other index returns the
 * argument unchanged. A wrong argument type fails the cast, except at index 8.
 */
package com.dorravan.swapop.ui.features.workspace.user.sendcoupon

import android.view.MotionEvent
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.dorravan.swapop.ui.widget.countrycodechooser.CountryItem as CountryCodeItem
import com.renmerix.map.gd_compose.position.CameraPositionState
import kotlinx.coroutines.u_2

// Shared single-argument callbacks, selected by index
class MapCallbackRouter(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> return Unit
            1 -> return (p1 as CountryCodeItem).code
            // The map's default callbacks are top-level functions of GDMap.kt (the class GDMapKt).
            2 -> return com.renmerix.map.gd_compose.defaultMapClick(p1 as LatLng)
            3 -> return com.renmerix.map.gd_compose.defaultMapLongClick(p1 as LatLng)
            4 -> return com.renmerix.map.gd_compose.defaultPoiClick(p1 as Poi)
            5 -> return com.renmerix.map.gd_compose.defaultTouch(p1 as MotionEvent)
            6 -> return com.renmerix.map.gd_compose.defaultMapLoaded(p1 as MapView)
            7 -> return CameraPositionState.restore(p1 as CameraPosition)
            8 -> return p1 as? u_2
        }
        return p1
    }
}
