/*
 * The last bind result, which decides whether the success handler fires, and the battery types
 * listed in the picker.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings

import com.dorravan.swapop.ui.features.workspace.battery.settings2.BatteryType
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindState

data class SettingsUiState(
    val result: BatteryBindState,
    val batteryTypes: List<BatteryType>,
)
