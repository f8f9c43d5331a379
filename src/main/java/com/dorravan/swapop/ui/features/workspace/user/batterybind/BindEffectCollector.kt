/*
 * Turns the current request result into a one-shot effect. While loading it does nothing. On
 * success it shows a toast chosen by mode and then leaves the screen. On failure it shows the
 * failure message as a toast.
 */
package com.dorravan.swapop.ui.features.workspace.user.batterybind

import androidx.compose.runtime.State
import com.dorravan.swapop.ui.showToast
import com.dorravan.swapop.ui.showToastResource
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.BindEffectCollector(
    uiState: State<UiState>,
    screenType: String,
    onBack: () -> Unit,
) {

    when (val result = uiState.value.result) {
        BatteryBindLoadingMessage -> return

        BatteryBindSuccess -> {
            // An unknown screenType throws IllegalStateException instead of showing a toast or
            // going back.
            val afterSubmissionSuccessTip = when (screenType) {
                BatteryBindMode.BIND.key() -> 2131558853
                BatteryBindMode.UNBIND.key() -> 2131558857
                BatteryBindMode.CHANGE_BIND.key() -> 2131558854
                else -> throw IllegalStateException()
            }
            showToastResource(afterSubmissionSuccessTip)

            onBack()

            return
        }

        is Failure -> {
            val msg = result.msg

            // A failure with no message shows nothing and keeps the screen open.
            msg?.run {
                showToast(msg)
            }

            return
        }
    }
}
