/*
 * Passes infoReq to repository.queryBatteryInfo and returns its result; the call runs in the
 * caller's coroutine.
 */
package com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail

import com.dorravan.swapop.data.repo.SwapOperationRepo
import com.dorravan.swapop.data.source.remote.model.request.BatteryInfoReq
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.FetchBatteryInfoEffect(repository: SwapOperationRepo, infoReq: BatteryInfoReq) =
    repository.queryBatteryInfo(infoReq)
