/*
 * Request body carrying an id and a user id, used by the battery fault and battery life queries.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatteryInfoReq(
    val id: Long,
    val userId: Long,
)
