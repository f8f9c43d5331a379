/*
 * Turns a latitude and longitude, given as decimal strings, into a formatted address through the
 * holder's AMap GeocodeSearch.
 */
package com.dorravan.swapop.data.source

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.dorravan.swapop.R
import com.dorravan.swapop.SwapOpApp

/**
 * 执行逆地理位置查询
 */
internal fun GeocodeSearchHolder.reverseGeocode(lat: String, lng: String): String {
    val regeocodeQuery = RegeocodeQuery(
        LatLonPoint(lat.toDouble(), lng.toDouble()),
        50f,
        GeocodeSearch.AMAP
    )
    // A null formatAddress yields the localized location_unknown string rather than null.
    return geocodeSearch.getFromLocation(regeocodeQuery).formatAddress
        ?: SwapOpApp.instance.getString(R.string.location_unknown)
}
