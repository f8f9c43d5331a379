/*
 * A page of swap records plus a total count, read by Moshi.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SwapRecordsResp(
    val records: List<SwapRecordItem>,
    val total: Int
)
