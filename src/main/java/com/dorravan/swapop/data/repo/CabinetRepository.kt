/*
 * Forwards cabinet queries to the SwapRemoteDataSource it is built with, one suspend call per
 * method, adding no caching, mapping or error handling of its own.
 */
package com.dorravan.swapop.data.repo

import com.dorravan.swapop.data.source.remote.SwapRemoteDataSource
import com.dorravan.swapop.data.source.remote.model.request.CabinetListReq
import com.dorravan.swapop.data.source.remote.model.request.HomeCabinetListReq
import com.dorravan.swapop.data.source.remote.model.request.OperationLogsReq

class CabinetRepository(private val source: SwapRemoteDataSource) {

    /**
     * Takes no request; its result is whatever getKanbanData returns.
     */
    suspend fun fetchCabinetSummary() = source.getKanbanData()
    suspend fun fetchCabinetList(req: CabinetListReq) = source.getCabinetList(req)
    suspend fun fetchHomeCabinetList(req: HomeCabinetListReq) = source.getHomeCabinetList(req)
    suspend fun fetchCabinet(sn: String) = source.getCabinetDetail(sn)
    suspend fun getOperationLogs(req: OperationLogsReq) = source.getOperationLogs(req)
}
