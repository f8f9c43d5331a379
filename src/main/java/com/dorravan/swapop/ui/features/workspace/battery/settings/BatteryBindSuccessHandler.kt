/*
 * Shows the battery-bind success toast and then calls onBack, but only when the settings state's
 * result equals BatteryBindSuccess; any other result does nothing.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings

import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindSuccess
import com.dorravan.swapop.ui.showToastResource

internal class BatteryBindSuccessHandler(
    private val uiState: SettingsUiState,
    private val onBack: () -> Unit,
) {
    suspend operator fun invoke(): Unit = when (uiState.result) {
        BatteryBindSuccess -> {
            showToastResource(R.string.toast_battery_bind_success)
            onBack()
        }

        else -> Unit
    }
}
