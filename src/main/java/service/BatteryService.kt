/*
 * Retrofit declarations for battery endpoints: list, detail by serial number, transaction history
 * and two control commands. Every method suspends and returns kotlin.Result, which needs a call
 * adapter such as AdapterWrapper's that delivers Result bodies. @Keep keeps shrinking from
 * removing the interface Retrofit reads by reflection. The control calls take untyped maps;
 * @JvmSuppressWildcards keeps the value type as Any instead of a wildcard, which Retrofit rejects.
 */
package service

import androidx.annotation.Keep
import com.dorravan.swapop.data.source.remote.model.request.BatteryListReq
import com.dorravan.swapop.data.source.remote.model.request.BatteryTransactionsReq
import com.dorravan.swapop.data.source.remote.model.response.BatteryDetailResp
import com.dorravan.swapop.data.source.remote.model.response.BatteryListResp
import com.dorravan.swapop.data.source.remote.model.response.BatteryTransactionsResp
import com.dorravan.swapop.data.source.remote.model.response.Empty
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@Keep
interface BatteryService {
    /**
     * The filters are sent in the request body as a BatteryListReq.
     */
    @POST("manage/battery/list")
    suspend fun getBatteryList(@Body batteryListReq: BatteryListReq): Result<BatteryListResp>

    /**
     * Retrofit URL-encodes sn into the path.
     */
    @GET("manage/battery/detail/{sn}")
    suspend fun getBatteryDetail(@Path("sn") sn: String): Result<BatteryDetailResp>

    /**
     * Paging and filtering for the history go in BatteryTransactionsReq.
     */
    @POST("manage/battery/transaction/list")
    suspend fun getBatteryTransactions(@Body batteryTransactionsReq: BatteryTransactionsReq): Result<BatteryTransactionsResp>

    /**
     * Charge and discharge switch: plat, sn and the switch code.
     */
    @POST("manage/battery/control/set/usage")
    suspend fun setChargeSwitch(@Body params: Map<String, @JvmSuppressWildcards Any>): Result<Empty>

    /**
     * Restart of the battery's DTU, BMS or both: plat, sn and the target code.
     */
    @POST("manage/battery/control/set/status")
    suspend fun restartBattery(@Body params: Map<String, @JvmSuppressWildcards Any>): Result<Empty>
}
