/*
 * Adapts the battery settings view model for its screen: an alias and a saved flag for the state,
 * the state flow it shows, and a launcher for the write.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings2

import androidx.lifecycle.viewModelScope
import com.dorravan.swapop.ui.features.workspace.battery.settings.SetBatteryTypeAction
import com.dorravan.swapop.ui.features.workspace.battery.settings.SettingsUiState
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindSuccess
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The settings screen's name for the view model's state.
 */
typealias BatterySettingsUiState = SettingsUiState

/**
 * Set once the generation has been written.
 */
val BatterySettingsUiState.isSaved: Boolean
    get() = result is BatteryBindSuccess

/**
 * The state the settings screen shows (the view model's generations).
 */
val BatterySettingsViewModel.uiState: StateFlow<SettingsUiState>
    get() = generations

/**
 * Writes [generation] for the battery with [batteryCode]; the request carries the code in its
 * phone field.
 */
fun BatterySettingsViewModel.setBatteryType(batteryCode: String, generation: BatteryGeneration) {
    // Inside launch, this@setBatteryType names the view model, not the coroutine scope; the action
    // is built and invoked at once in the view model's scope, so it outlives the screen.
    viewModelScope.launch { SetBatteryTypeAction(this@setBatteryType, batteryCode, generation)() }
}
