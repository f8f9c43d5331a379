package com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail

import com.dorravan.swapop.data.source.remote.model.request.BatteryInfoReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BatteryInfoLoadEffect(viewModel: BatteryErrorDetailViewModel, orderSN: Long, phone: Long) {

    // Zero is the saved-state default, so a missing phone or order number skips the request.
    if (orderSN == 0L || phone == 0L) return
    val req = BatteryInfoReq(orderSN, phone)
    // The fetch runs on the IO dispatcher, and updateErrorList is called from within it.
    withContext(Dispatchers.IO) {
        viewModel.fetchBatteryInfo(req) { errors ->
            val errorList = errors.map { item ->
                BatteryError(
                    time = item.alarmTime,
                    alarmDesc = item.alarmDesc,
                    solution = item.solution,
                )
            }
            viewModel.updateErrorList(errorList)
        }
    }
}
