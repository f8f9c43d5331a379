package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonClass

/**
 * 运营日志查询（含分页）
 */
@JsonClass(generateAdapter = true)
data class OperationLogsReq(
    val sn: String,
    val limit: Int,
    val page: Int
)
