package com.dorravan.swapop.ui.features.workspace.user.plansandcoupons

import androidx.compose.runtime.Immutable

/**
 * 优惠券
 */
@Immutable
data class Coupon(
    val discount: String,
    val expireDate: String,
    val status: String,
    val usedOrderId: Long? = null,
    val usedDate: String,
    val type: String,
)
