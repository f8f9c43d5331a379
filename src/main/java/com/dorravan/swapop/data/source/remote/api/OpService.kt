/*
 * Retrofit endpoints under manage/op that put cabinets on or off the shelf, bind, exchange and
 * unbind batteries, and set a battery's type. They also fetch the battery fault and battery life
 * lists. Every call that changes state returns Result<Empty>. The two queries share BatteryInfoReq
 * and return lists.
 */
package com.dorravan.swapop.data.source.remote.api

import androidx.annotation.Keep
import com.dorravan.swapop.data.source.remote.model.request.BatteryInfoReq
import com.dorravan.swapop.data.source.remote.model.request.BindBatteryReq
import com.dorravan.swapop.data.source.remote.model.request.OffShelfReq
import com.dorravan.swapop.data.source.remote.model.request.OnShelfReq
import com.dorravan.swapop.data.source.remote.model.request.SetBatteryTypeReq
import com.dorravan.swapop.data.source.remote.model.response.BatteryLifeResp
import com.dorravan.swapop.data.source.remote.model.response.BatteryWarnResp
import com.dorravan.swapop.data.source.remote.model.response.Empty
import retrofit2.http.Body
import retrofit2.http.POST

@Keep
interface OpService {
    @POST("manage/op/cabinet/onshelf")
    suspend fun onShelf(@Body onShelfParams: OnShelfReq): Result<Empty>

    @POST("manage/op/cabinet/offshelf")
    suspend fun offShelf(@Body offShelfParams: OffShelfReq): Result<Empty>

    @POST("manage/op/battery/bind")
    suspend fun bindBattery(@Body bindBatteryParams: BindBatteryReq): Result<Empty>

    /**
     * The map is sent as a flat JSON object of string pairs, and nothing here checks its keys.
     * Callers must supply the names the server expects.
     */
    @POST("manage/op/battery/exchange")
    suspend fun changeBatteryBind(@Body params: Map<String, String>): Result<Empty>

    /**
     * This call uses the same BindBatteryReq body as bindBattery.
     */
    @POST("manage/op/battery/unbind")
    suspend fun unbindBattery(@Body bindBatteryParams: BindBatteryReq): Result<Empty>

    @POST("manage/op/battery/usedSet")
    suspend fun setBatteryType(@Body setBatteryTypeReq: SetBatteryTypeReq): Result<Empty>

    @POST("manage/op/battery/batteryFault")
    suspend fun getBatteryWarnList(@Body batteryInfoReq: BatteryInfoReq): Result<List<BatteryWarnResp>>

    @POST("manage/op/battery/batteryLife")
    suspend fun getBatteryLifeList(@Body batteryInfoReq: BatteryInfoReq): Result<List<BatteryLifeResp>>
}
