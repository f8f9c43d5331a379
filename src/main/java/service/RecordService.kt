/*
 * Fetches swap records matching a SwapRecordReq body, wrapped in Result like the other services.
 */
package service

import androidx.annotation.Keep
import com.dorravan.swapop.data.source.remote.model.request.SwapRecordReq
import com.dorravan.swapop.data.source.remote.model.response.SwapRecordsResp
import retrofit2.http.Body
import retrofit2.http.POST

@Keep
interface RecordService {
    @POST("manage/record/swap/list")
    suspend fun getSwapRecords(@Body swapRecordReq: SwapRecordReq): Result<SwapRecordsResp>
}
