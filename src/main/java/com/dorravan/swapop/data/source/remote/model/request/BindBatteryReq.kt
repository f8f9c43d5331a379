/*
 * A request body that pairs a phone number with a battery SN and a remark, all three required.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BindBatteryReq(
    /**
     * 手机号
     */
    val phone: String,

    /**
     * 电池SN
     */
    val sn: String,

    /**
     * 备注信息
     */
    val des: String,
)
