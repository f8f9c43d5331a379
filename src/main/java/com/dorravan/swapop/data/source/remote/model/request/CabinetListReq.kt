package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonClass

/// 查询指定条件下换电柜列表
@JsonClass(generateAdapter = true)
public data class CabinetListReq(
    public val limit: Int,
    public val page: Int,
    public val sn: String? = null,
)
