package com.dorravan.swapop.ui.features.workspace.battery.settings

import androidx.lifecycle.viewModelScope
import com.dorravan.swapop.ui.features.workspace.battery.settings2.BatterySettingsViewModel
import com.dorravan.swapop.ui.features.workspace.battery.settings2.BatteryType
import com.dorravan.swapop.ui.features.workspace.battery.settings2.setBatteryType
import com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf.PutOffShelfViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf.submitOffShelf
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.PutOnShelfViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.submitShelf
import kotlinx.coroutines.Dispatchers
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

/**
 * Launches the battery type update for a phone number (the class SetBatteryTypeAction holds the
 * request; this lambda's name is its own so that the two don't clash).
 */
private val SetBatteryTypeLambda: BatterySettingsViewModel.(String, BatteryType) -> Unit = { phone, batteryType ->
    val vm = this
    // setBatteryType launches the request in the view model's scope.
    vm.setBatteryType(phone, batteryType)
}

/**
 * Launches the off-shelf request for a serial number with a description.
 */
private val SubmitOffShelfAction: PutOffShelfViewModel.(String, String) -> Unit = { sn, desc ->
    val vm = this
    // submitOffShelf takes the reason first.
    vm.viewModelScope.launch { vm.submitOffShelf(desc = desc, sn = sn) }
}

/**
 * Launches the on-shelf request on the IO dispatcher.
 */
private val SubmitShelfAction: PutOnShelfViewModel.(String, String) -> Unit = { sn, name ->
    val vm = this
    // submitShelf takes the name first.
    vm.viewModelScope.launch(Dispatchers.IO) { vm.submitShelf(name = name, sn = sn) }
}
