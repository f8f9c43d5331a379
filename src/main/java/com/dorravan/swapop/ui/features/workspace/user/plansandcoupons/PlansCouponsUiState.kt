package com.dorravan.swapop.ui.features.workspace.user.plansandcoupons

import androidx.compose.runtime.Immutable

/**
 * 页面主状态
 */
@Immutable
data class PlansCouponsUiState(
    val result: PlanAndCouponResult?,
)
