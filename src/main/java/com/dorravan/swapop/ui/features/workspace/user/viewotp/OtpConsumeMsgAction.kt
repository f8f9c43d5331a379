/*
 * Shows any pending message as a toast and then marks it consumed; a null message does nothing.
 */
package com.dorravan.swapop.ui.features.workspace.user.viewotp

import com.dorravan.swapop.ui.showToastValue

internal fun consumeOtpMsg(uiState: UiState, consumeMsg: () -> Unit) {
    uiState.msg?.let {
        showToastValue(it)
        consumeMsg()
    }
}
