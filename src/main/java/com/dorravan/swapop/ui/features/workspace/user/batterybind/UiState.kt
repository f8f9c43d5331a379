/*
 * The screen state holds the mode key from saved state and the latest request outcome.
 */
package com.dorravan.swapop.ui.features.workspace.user.batterybind

data class UiState(val type: String?, val result: BatteryBindState)
