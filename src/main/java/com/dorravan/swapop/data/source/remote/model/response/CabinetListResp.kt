/*
 * Holds a nullable list of cabinet records and a required total count.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CabinetListResp(
    val records: List<CabinetResp>?,
    val total: Int
)
