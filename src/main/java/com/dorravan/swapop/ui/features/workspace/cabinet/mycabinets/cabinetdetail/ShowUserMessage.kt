package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.runtime.MutableState
import com.dorravan.swapop.ui.showToastValue
import kotlinx.coroutines.flow.update

fun CabinetDetailViewModel.showUserMessage(userMsgState: MutableState<UserMessage>) {
    // The message is shown only when msg is non-null. It is then cleared so it shows once.
    userMsgState.value.msg?.let {
        it.showToastValue()
        // 清空原因 单次消息
        mutableUserMsg.update {
            UserMessage(null)
        }
    }
}
