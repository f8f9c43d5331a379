package com.dorravan.swapop.data.repo

import com.dorravan.swapop.data.source.remote.SwapRemoteDataSource
import com.dorravan.swapop.data.source.remote.model.request.BatteryListReq
import com.dorravan.swapop.data.source.remote.model.request.BatteryTransactionsReq

/**
 * 电池信息仓库
 * 纯转发到 SwapRemoteDataSource，无多源编排。
 */
class BatteryRepo(private val dataSource: SwapRemoteDataSource) {

    suspend fun listBatteries(req: BatteryListReq) = dataSource.getBatteryList(req)

    /**
     * The code is not trimmed or checked, so an empty code reaches getBatteryDetail as is.
     */
    suspend fun queryBatteryByCode(code: String) = dataSource.getBatteryDetail(code)

    suspend fun listBatteryTransactions(req: BatteryTransactionsReq) =
        dataSource.getBatteryTransactions(req)

    /**
     * Calls getBatteryTypeInfo with switchCode as its second argument.
     */
    suspend fun reportBatteryUsage(batteryCode: String, switchCode: Int) =
        dataSource.getBatteryTypeInfo(batteryCode, switchCode)

    /**
     * Calls getBatteryTypes, passing targetCode through unchanged.
     */
    suspend fun reportBatteryStatus(batteryCode: String, targetCode: Int) =
        dataSource.getBatteryTypes(batteryCode, targetCode)
}
