/*
 * Groups five required string fields, including lonLat and urls, into one JSON request body.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnShelfReq(
    val address: String,
    val lonLat: String,
    val name: String,
    val sn: String,
    val urls: String
)
