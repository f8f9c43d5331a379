package com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail

import com.dorravan.swapop.data.source.remote.model.request.BatteryInfoReq

/**
 * 1. 电池预警请求
 */
suspend fun BatteryErrorDetailViewModel.BatteryWarnFetchLambda(
    req: BatteryInfoReq,
) = repository.queryBatteryStatus(req)
