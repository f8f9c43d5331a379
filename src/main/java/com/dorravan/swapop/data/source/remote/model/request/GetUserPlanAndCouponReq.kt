package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonClass

/// 根据手机号查询可用月租卡和折扣券信息
@JsonClass(generateAdapter = true)
public data class GetUserPlanAndCouponReq(
    public val phone: String,
)
