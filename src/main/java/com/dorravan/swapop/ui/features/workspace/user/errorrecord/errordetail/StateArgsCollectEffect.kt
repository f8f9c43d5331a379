/*
 * Reloads battery info whenever the saved phone or order_sn changes; both default to 0, and
 * BatteryInfoLoadEffect skips that case.
 */
package com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

suspend fun CoroutineScope.StateArgsCollectEffect(stateHandle: SavedStateHandle, viewModel: BatteryErrorDetailViewModel) {
    // StateFlows emit their current value at once, so a load runs straight away; collect never
    // completes and suspends until the scope is cancelled.
    stateHandle
        .getStateFlow(
            key = "phone",
            initialValue = 0L
        )
        .combine(stateHandle.getStateFlow(key = "order_sn", initialValue = 0L)) { p, s ->

            BatteryInfoLoadEffect(
                viewModel = viewModel,
                orderSN = s,
                phone = p
            )
        }
        .collect()
}
