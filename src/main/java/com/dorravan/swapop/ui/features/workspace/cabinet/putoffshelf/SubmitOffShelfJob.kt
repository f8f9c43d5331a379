/*
 * Sends an off-shelf request built from desc and sn through the view model's repository.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf

import com.dorravan.swapop.data.source.remote.model.request.OffShelfReq
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindSuccess

suspend fun PutOffShelfViewModel.submitOffShelf(
    desc: String,
    sn: String
) {
    val result = repository.offShelf(
        OffShelfReq(
            des = desc,
            sn = sn,
        )
    )
    // Only success changes the state, setting result to BatteryBindSuccess through a
    // compare-and-set loop; a failure leaves the state unchanged.
    result.onSuccess {
        var current: UiState
        do {
            current = uiState.value
            val new = current.copy(
                result = BatteryBindSuccess
            )
        } while (!uiState.compareAndSet(
                current,
                new
            )
        )
    }

}
