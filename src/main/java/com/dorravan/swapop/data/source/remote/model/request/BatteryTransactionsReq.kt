/*
 * A paged request in which limit and page are required and every filter defaults to null.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatteryTransactionsReq(
    val limit: Int,
    val page: Int,
    val sn: String? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val des: String? = null,
    val opPhone: String? = null,
    val type: Int? = null,
)
