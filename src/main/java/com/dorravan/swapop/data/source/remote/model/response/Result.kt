/*
 * Moshi model reading the JSON key formatted_address into a nullable address.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Result(
    @Json(name = "formatted_address") val address: String?
)
