/*
 * Gathers battery binding, shelf, cabinet and battery-type operations behind one class, each a
 * one-line suspend call on the shared data source with its argument handed over as is. No state is
 * kept, so methods may be called in any order, and every result or exception comes straight from
 * the data source.
 */
package com.dorravan.swapop.data.repo

import com.dorravan.swapop.data.source.remote.SwapRemoteDataSource
import com.dorravan.swapop.data.source.remote.model.request.BatteryInfoReq
import com.dorravan.swapop.data.source.remote.model.request.BindBatteryReq
import com.dorravan.swapop.data.source.remote.model.request.CabinetDeviceOpReq
import com.dorravan.swapop.data.source.remote.model.request.CabinetSwapOpReq
import com.dorravan.swapop.data.source.remote.model.request.OffShelfReq
import com.dorravan.swapop.data.source.remote.model.request.OnShelfReq
import com.dorravan.swapop.data.source.remote.model.request.SetBatteryTypeReq

/**
 * 换电操作相关 Repo
 * 纯转发到 SwapRemoteDataSource，无多源编排。
 */
class SwapOperationRepo(private val dataSource: SwapRemoteDataSource) {
    suspend fun bindBattery(req: BindBatteryReq) = dataSource.bindBattery(req)
    suspend fun offShelf(req: OffShelfReq) = dataSource.offShelf(req)
    suspend fun onShelf(req: OnShelfReq) = dataSource.onShelf(req)
    /**
     * Moves the rider with this phone from the original battery to the new one.
     */
    suspend fun changeBatteryBind(newBatteryCode: String, originBatteryCode: String, phone: String) =
        dataSource.changeBatteryBind(newBatteryCode, originBatteryCode, phone)
    /**
     * Maps to getBatteryLifeList, while queryBatteryStatus takes the same BatteryInfoReq but calls
     * getBatteryWarnList, so one request object can feed both.
     */
    suspend fun queryBatteryInfo(req: BatteryInfoReq) = dataSource.getBatteryLifeList(req)
    suspend fun queryBatteryStatus(req: BatteryInfoReq) = dataSource.getBatteryWarnList(req)
    suspend fun cabinetSwapOp(req: CabinetSwapOpReq) = dataSource.operateCabinetSwap(req)
    suspend fun cabinetDeviceOp(req: CabinetDeviceOpReq) = dataSource.operateCabinetDevice(req)
    suspend fun setBatteryType(req: SetBatteryTypeReq) = dataSource.setBatteryType(req)
    /**
     * Takes the same BindBatteryReq type as bindBattery.
     */
    suspend fun unbindBattery(req: BindBatteryReq) = dataSource.unbindBattery(req)
}
