/*
 * Holds the off-shelf outcome, which the result effect compares against BatteryBindSuccess.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf

import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindState

data class UiState(
    val result: BatteryBindState,
)
