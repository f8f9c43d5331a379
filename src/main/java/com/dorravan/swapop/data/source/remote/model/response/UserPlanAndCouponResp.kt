package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonClass

/**
 * Defaults apply only when a key is absent. A key sent as JSON null still yields null. timesRemain
 * and sn have no default, so the constructor always receives them.
 */
@JsonClass(generateAdapter = true)
data class UserPlanAndCouponResp(
    val name : String? = "",
    val realname : String? = "",
    val date : Long? = 0,
    val daysLeft : Int? = 0, // 剩余天数
    val timesRemain : Int?, // 剩余次数
    val sn : String?,
    val list : List<CouponRecord>? = emptyList<CouponRecord>(),
){
    @JsonClass(generateAdapter = true)
    /**
     * 优惠券记录
     * @property discount 优惠值
     * @property type 优惠券类型
     * @property startTime 生效时间
     * @property endTime 失效时间
     * @property status 优惠券使用状态
     * @property usedTime 优惠券使用时间
     * @property orderId 使用此优惠券对应的订单ID
     */
    data class CouponRecord(
        val discount : Double = 0.0,
        val type : Int? = null,
        val startTime : Long = 0,
        val endTime : Long = 0,
        val status : Int? = null,
        val usedTime : Long? = null,
        val orderId : Long? = null,
        val statusString : String = "",
        val typeString : String = "",
    )
}
