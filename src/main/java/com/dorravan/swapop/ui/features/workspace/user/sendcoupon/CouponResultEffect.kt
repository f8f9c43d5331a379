/*
 * Reacts to the latest send result: loading sets isSending, and a failure clears it. Success
 * clears it, shows the coupon_sent_success toast and calls onBack. Every non-empty result is then
 * acknowledged through onResultConsumed, while EmptyUiState returns at once without calling it.
 */
package com.dorravan.swapop.ui.features.workspace.user.sendcoupon

import androidx.compose.runtime.MutableState
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.showToastResource
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindLoadingMessage
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindSuccess
import com.dorravan.swapop.ui.features.workspace.user.batterybind.EmptyUiState
import com.dorravan.swapop.ui.features.workspace.user.batterybind.Failure

suspend fun CouponResultEffect(
    uiState: UiState,
    onBack: () -> Unit,
    onResultConsumed: () -> Unit,
    isSending: MutableState<Boolean>
) {
    if (uiState.result == EmptyUiState) return
    when (uiState.result) {
        BatteryBindLoadingMessage -> isSending.value = true
        is Failure -> isSending.value = false
        BatteryBindSuccess -> {
            isSending.value = false
            showToastResource(R.string.coupon_sent_success)
            onBack()
        }
        EmptyUiState -> Unit
    }
    onResultConsumed()
}
