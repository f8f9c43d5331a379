package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonClass

/**
 * 换电记录查询（筛选条件均可为空，含分页）
 */
@JsonClass(generateAdapter = true)
data class SwapRecordReq(
    val bid: String? = null,
    val phone: String? = null,
    val sn: String? = null,
    val status: Int? = null,
    val limit: Int,
    val page: Int
)
