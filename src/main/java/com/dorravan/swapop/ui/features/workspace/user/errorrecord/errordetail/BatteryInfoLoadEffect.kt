package com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail

import com.dorravan.swapop.data.source.remote.model.request.BatteryInfoReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BatteryInfoLoadEffect(viewModel: BatteryErrorDetailViewModel, orderSN: Long, phone: Long) {

    // Zero is the saved-state default, so a missing phone or order number skips the request.
    if (orderSN == 0L || phone == 0L) return
    val req = BatteryInfoReq(orderSN, phone)
    // The fetch runs on the IO dispatcher: the alarms and the life records, in parallel.
    withContext(Dispatchers.IO) {
        viewModel.BatteryDetailCombineLambda(req)
    }
}
