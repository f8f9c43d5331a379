package com.dorravan.swapop.ui.features.workspace.battery.settings

import androidx.lifecycle.viewModelScope
import com.dorravan.swapop.ui.features.workspace.battery.settings2.BatterySettingsViewModel
import com.dorravan.swapop.ui.features.workspace.battery.settings2.BatteryType
import com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf.PutOffShelfViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf.submitOffShelf
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.PutOnShelfViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.submitShelf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs a battery operation for the given channel when a serial number is set.
 */
private val ActionHandler: BatteryDetailViewModel.(BatteryOpType, Int) -> Unit = { type, channel ->
    val vm = this
    val sn = vm.sn
    if (sn.isNullOrBlank()) {
        // nothing to operate on without a serial number
    } else {
        // Reached only when sn is neither null nor blank; otherwise the channel operation is
        // skipped silently.
        vm.viewModelScope.launch { }
    }
}

/**
 * Launches the battery type update for a phone number.
 */
private val SetBatteryTypeAction: BatterySettingsViewModel.(String, BatteryType) -> Unit = { phone, batteryType ->
    val vm = this
    vm.viewModelScope.launch { }
}

/**
 * Launches the off-shelf request for a serial number with a description.
 */
private val SubmitOffShelfJob: PutOffShelfViewModel.(String, String) -> Unit = { sn, desc ->
    val vm = this
    // submitOffShelf takes the reason first.
    vm.viewModelScope.launch { vm.submitOffShelf(desc = desc, sn = sn) }
}

/**
 * Launches the on-shelf request on the IO dispatcher.
 */
private val SubmitShelfContinuation: PutOnShelfViewModel.(String, String) -> Unit = { sn, name ->
    val vm = this
    // submitShelf takes the name first.
    vm.viewModelScope.launch(Dispatchers.IO) { vm.submitShelf(name = name, sn = sn) }
}
