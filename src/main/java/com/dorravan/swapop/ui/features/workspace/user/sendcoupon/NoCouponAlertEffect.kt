/*
 * Sets the flag only for a non-null, empty coupon-type list; a null or non-empty list clears it.
 */
package com.dorravan.swapop.ui.features.workspace.user.sendcoupon

import androidx.compose.runtime.MutableState

suspend fun NoCouponAlertEffect(uiState: UiState, showNoCouponAlert: MutableState<Boolean>) {
    showNoCouponAlert.value = uiState.couponTypes?.isEmpty() == true
}
