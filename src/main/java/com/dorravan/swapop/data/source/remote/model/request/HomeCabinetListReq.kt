/*
 * Holds a latitude and longitude pair that Moshi reads and writes as JSON.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeCabinetListReq(
    val latitude: Double,
    val longitude: Double
)
