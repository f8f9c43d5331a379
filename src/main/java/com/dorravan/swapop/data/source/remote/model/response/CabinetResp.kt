/*
 * Describes one cabinet as read from JSON: only id and doorCount are required, and every other
 * field may be null or absent.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CabinetResp(
    val id: Int,
    val sn: String?,
    val merchantName: String?,
    val status: Int?,
    val address: String?,
    val lonLat: String?,
    val doorCount: Int,
    val emptyCount: Int?,
    val failedCount: Int?,
    val onlineStatus: Int?,
    val threshold: Int?,
    val doorList: List<Door>?
)
