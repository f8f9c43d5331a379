/*
 * Plain latitude and longitude pair; @Keep keeps shrinking from renaming it.
 */
package com.dorravan.swapop.data.source

import androidx.annotation.Keep

@Keep
data class LatLng(
    val lat: Double,
    val lng: Double,
)
