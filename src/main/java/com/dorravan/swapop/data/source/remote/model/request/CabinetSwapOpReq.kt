package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonClass

/// 换电柜换电指令
@JsonClass(generateAdapter = true)
public data class CabinetSwapOpReq(
    public val id: Int,
    public val doorId: String,
    public val plat: Int = 1,
    public val type: String,
    public val des: String? = null,
)
