/*
 * Decodes an address reply into a nullable list of Result entries plus a status string.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GMapAddressResp(
    val results: List<Result>?,
    val status: String?
)
