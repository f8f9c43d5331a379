package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonClass

/**
 * 优惠券发放
 */
@JsonClass(generateAdapter = true)
data class SendCouponReq(
    val id: Long,
    val phone: String,
    val number: String
)
