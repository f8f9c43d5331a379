/*
 * Sends the chosen battery type for a phone number to the repository and, only on success, sets
 * the settings state's result to BatteryBindSuccess while keeping its batteryTypes list, which
 * BatteryBindSuccessHandler answers with a toast and onBack. On failure the state is left as it
 * was.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings

import com.dorravan.swapop.data.source.remote.model.request.SetBatteryTypeReq
import com.dorravan.swapop.ui.features.workspace.battery.settings2.BatterySettingsViewModel
import com.dorravan.swapop.ui.features.workspace.battery.settings2.BatteryType
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindSuccess
import kotlinx.coroutines.flow.update

internal class SetBatteryTypeAction(
    private val viewModel: BatterySettingsViewModel,
    private val phone: String,
    private val batteryType: BatteryType,
) {
    suspend operator fun invoke() {
        viewModel.repository.setBatteryType(
            SetBatteryTypeReq(phone = phone, type = batteryType.code),
        ).onSuccess {
            viewModel.generationsFlow.update { uiState ->
                SettingsUiState(
                    result = BatteryBindSuccess,
                    batteryTypes = uiState.batteryTypes,
                )
            }
        }
    }
}
