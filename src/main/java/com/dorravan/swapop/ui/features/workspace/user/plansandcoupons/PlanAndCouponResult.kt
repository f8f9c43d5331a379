/*
 * Holds one user's plan figures and coupon list as display-ready values, filled by the
 * plan-and-coupon loader.
 */
package com.dorravan.swapop.ui.features.workspace.user.plansandcoupons

import androidx.compose.runtime.Immutable

@Immutable
data class PlanAndCouponResult(
    val usrNickName: String,
    val usrRealname: String,
    val planRemainDays: Int,
    val planRemainTimes: Int,
    val planExpireDate: String,
    val sn: String,
    val couponList: List<Coupon>,
)
