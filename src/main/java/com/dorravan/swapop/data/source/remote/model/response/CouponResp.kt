/*
 * Holds a coupon's optional numeric id and optional name.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CouponResp(
    val id: Long?,
    val name: String?
)
