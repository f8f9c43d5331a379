/*
 * Immutable state read by the OTP actions: the OTP, a loading flag and a pending toast message.
 */
package com.dorravan.swapop.ui.features.workspace.user.viewotp

import app.compose.util.AppUtils

data class UiState(
    val otp: String?,
    val loading: Boolean,
    val msg: AppUtils?,
)
