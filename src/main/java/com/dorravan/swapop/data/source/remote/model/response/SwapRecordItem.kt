/*
 * One swap record from a remote response, read by a Moshi adapter; status defaults to 0 and
 * swapErrorTypeString to null.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwapRecordItem(
    val uid: Long?,                    // 用户ID
    val time: Long?,                   // 时间
    val id: Long?,
    val bidIn: String?,
    val bidOut: String?,
    val sn: String?,
    val status: Int = 0,
    val swapErrorTypeString: String? = null,
    val phone: String?
)
