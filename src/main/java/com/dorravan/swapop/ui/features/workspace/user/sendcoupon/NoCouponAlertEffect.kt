package com.dorravan.swapop.ui.features.workspace.user.sendcoupon

import androidx.compose.runtime.m0_2

suspend fun NoCouponAlertEffect(uiState: UiState, showNoCouponAlert: m0_2) {
    // A null list keeps the alert hidden. Only a present, empty list shows it.
    showNoCouponAlert.value = uiState.couponTypes?.isEmpty() == true
}
