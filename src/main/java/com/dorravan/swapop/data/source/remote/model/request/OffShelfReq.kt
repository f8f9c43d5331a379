/*
 * Holds two required strings, des and sn, as one JSON body.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OffShelfReq(
    val des: String,
    val sn: String
)
