/*
 * Retrofit endpoints under manage/cabinet: the cabinet list, a single cabinet's detail, base and
 * swap control commands, operation logs, statistics for the kanban and the homepage list. Each
 * call suspends and wraps its response in Result. The two control calls return Empty, so the
 * call's outcome is their only payload.
 */
package com.dorravan.swapop.data.source.remote.api

import androidx.annotation.Keep
import com.dorravan.swapop.data.source.remote.model.request.CabinetDeviceOpReq
import com.dorravan.swapop.data.source.remote.model.request.CabinetListReq
import com.dorravan.swapop.data.source.remote.model.request.CabinetSwapOpReq
import com.dorravan.swapop.data.source.remote.model.request.HomeCabinetListReq
import com.dorravan.swapop.data.source.remote.model.request.OperationLogsReq
import com.dorravan.swapop.data.source.remote.model.response.CabinetListResp
import com.dorravan.swapop.data.source.remote.model.response.CabinetResp
import com.dorravan.swapop.data.source.remote.model.response.Empty
import com.dorravan.swapop.data.source.remote.model.response.HomeCabinetListResp
import com.dorravan.swapop.data.source.remote.model.response.KanbanDataResp
import com.dorravan.swapop.data.source.remote.model.response.OperationLogsResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@Keep
interface CabinetService {
    @POST("manage/cabinet/list")
    suspend fun getCabinetList(@Body cabinetListReq: CabinetListReq): Result<CabinetListResp>

    /**
     * Retrofit puts sn in place of {sn} in the path and URL-encodes it, so callers pass the raw
     * value.
     */
    @GET("manage/cabinet/detail/{sn}")
    suspend fun getCabinetDetail(@Path("sn") sn: String): Result<CabinetResp>

    @POST("manage/cabinet/control/set/base")
    suspend fun operateCabinetDevice(@Body cabinetDeviceOpReq: CabinetDeviceOpReq): Result<Empty>

    @POST("manage/cabinet/control/set/swap")
    suspend fun operateCabinetSwap(@Body cabinetSwapOpReq: CabinetSwapOpReq): Result<Empty>

    @POST("manage/cabinet/opList")
    suspend fun getOperationLogs(@Body operationLogsReq: OperationLogsReq): Result<OperationLogsResp>

    /**
     * This POST sends no request body.
     */
    @POST("manage/cabinet/statistics")
    suspend fun getKanbanData(): Result<KanbanDataResp>

    /**
     * Unlike getCabinetList, the payload here is a bare list rather than one response object.
     */
    @POST("manage/cabinet/homepage/list")
    suspend fun getHomeCabinetList(@Body homeCabinetListReq: HomeCabinetListReq): Result<List<HomeCabinetListResp>>
}
