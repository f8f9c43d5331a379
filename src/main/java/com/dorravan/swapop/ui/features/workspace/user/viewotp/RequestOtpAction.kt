/*
 * Turns loading on, queries an OTP for the phone, then stores the result and turns loading off; a
 * failed query stores null.
 */
package com.dorravan.swapop.ui.features.workspace.user.viewotp

import kotlinx.coroutines.flow.update

internal suspend fun ViewOtpViewModel.requestOtpAction(phone: String) {
    stateFlow.update { it.copy(loading = true) }
    repository.queryOtp(phone).getOrNull().also { otp ->
        stateFlow.update { it.copy(otp = otp, loading = false) }
    }
}
