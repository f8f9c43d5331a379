/*
 * Request body with page and limit, plus an optional sn that defaults to null.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatteryListReq(
    val limit: Int,
    val page: Int,
    val sn: String? = null,
)
