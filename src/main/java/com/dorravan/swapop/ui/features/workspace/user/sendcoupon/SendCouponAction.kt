/*
 * Sends a coupon of the currently selected type to the given phone number, reporting progress
 * through the result field of the shared state flow: a loading message first, then a success value
 * or a failure.
 */
package com.dorravan.swapop.ui.features.workspace.user.sendcoupon

import com.dorravan.swapop.data.source.remote.model.request.SendCouponReq
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindLoadingMessage
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindSuccess
import com.dorravan.swapop.ui.features.workspace.user.batterybind.Failure
import kotlinx.coroutines.flow.update

internal suspend fun SendCouponViewModel.sendCouponAction(phone: String, count: String) {
    stateFlow.update { it.copy(result = BatteryBindLoadingMessage) }
    val req = SendCouponReq(
        uiState.value.selectedType.id,
        phone,
        count,
    )
    val result = repository.sendCoupon(req)
    if (result.isSuccess) {
        stateFlow.update { it.copy(result = BatteryBindSuccess) }
    }
    // Runs only when the request failed, because a successful Result has no exception; the Failure
    // carries the exception's message, which may be null.
    result.exceptionOrNull()?.let { ex ->
        stateFlow.update { it.copy(result = Failure(ex.message)) }
    }
}
