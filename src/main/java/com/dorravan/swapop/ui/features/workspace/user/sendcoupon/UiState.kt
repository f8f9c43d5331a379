/*
 * Screen state made of an optional coupon-type list, the chosen type, the latest send result and a
 * loading flag.
 */
package com.dorravan.swapop.ui.features.workspace.user.sendcoupon

import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindState

data class UiState(
    val couponTypes: List<CouponType>?,
    val selectedType: CouponType,
    val result: BatteryBindState,
    val isLoading: Boolean
)
