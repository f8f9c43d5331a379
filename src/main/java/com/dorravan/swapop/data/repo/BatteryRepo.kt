/*
 * Offers battery listing, lookup by code and transaction queries, plus charge-switch and restart
 * commands, each as one suspend call on the data source. No state is kept, so callers may use
 * these in any order.
 */
package com.dorravan.swapop.data.repo

import com.dorravan.swapop.data.source.remote.SwapRemoteDataSource
import com.dorravan.swapop.data.source.remote.model.request.BatteryListReq
import com.dorravan.swapop.data.source.remote.model.request.BatteryTransactionsReq

/**
 * 电池信息仓库
 * 纯转发到 SwapRemoteDataSource，无多源编排。
 */
class BatteryRepo(private val dataSource: SwapRemoteDataSource) {

    /**
     * The return type is inferred from getBatteryList, so changing that method changes this
     * signature.
     */
    suspend fun listBatteries(req: BatteryListReq) = dataSource.getBatteryList(req)

    suspend fun queryBatteryByCode(code: String) = dataSource.getBatteryDetail(code)

    suspend fun listBatteryTransactions(req: BatteryTransactionsReq) =
        dataSource.getBatteryTransactions(req)

    /**
     * Calls setChargeSwitch with switchCode as its second argument.
     */
    suspend fun setChargeSwitch(batteryCode: String, switchCode: Int) =
        dataSource.setChargeSwitch(batteryCode, switchCode)

    /**
     * Calls restartBattery, passing targetCode through unchanged.
     */
    suspend fun restartBattery(batteryCode: String, targetCode: Int) =
        dataSource.restartBattery(batteryCode, targetCode)
}
