/*
 * Shows a pending user message as a toast once, then clears it.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.runtime.State
import com.dorravan.swapop.ui.showToastValue
import kotlinx.coroutines.flow.update

fun CabinetDetailViewModel.showUserMessage(userMsgState: State<UserMessage>) {
    // A null message does nothing; otherwise the message is shown and reset.
    userMsgState.value.msg?.let {
        showToastValue(it)
        // 清空原因 单次消息
        mutableUserMsg.update {
            UserMessage(null)
        }
    }
}
