/*
 * Forwards swap-record queries to the data source, passing the request unchanged and inferring the
 * result type from getSwapRecords.
 */
package com.dorravan.swapop.data.repo

import com.dorravan.swapop.data.source.remote.SwapRemoteDataSource
import com.dorravan.swapop.data.source.remote.model.request.SwapRecordReq

/**
 * 换电记录 Repo
 * 纯转发到 SwapRemoteDataSource，无多源编排。
 */
class SwapRecordRepo(private val dataSource: SwapRemoteDataSource) {
    suspend fun querySwapRecords(req: SwapRecordReq) = dataSource.getSwapRecords(req)
}
