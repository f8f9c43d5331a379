package com.dorravan.swapop.ui.features.workspace.battery.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Runs a battery operation for the given channel when a serial number is set.
 */
internal val ActionHandler: BatteryDetailViewModel.(BatteryOpType, Int) -> Unit = { type, channel ->
    val vm = this
    val sn = vm.sn
    if (sn.isNullOrBlank()) {
        // nothing to operate on without a serial number
    } else {
        // Reached only when sn is neither null nor blank; otherwise the channel operation is
        // skipped silently.
        vm.viewModelScope.launch {
            // A command that went through shows its effect: the detail is read again.
            if (BatteryOpExecutor(type, vm, channel).execute()?.isSuccess == true) vm.loadDetail()
        }
    }
}
