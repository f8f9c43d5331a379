/*
 * Retrofit endpoints for coupons: the list, fetched with a POST that has no body, and sending
 * coupons as described by a SendCouponReq.
 */
package service

import androidx.annotation.Keep
import com.dorravan.swapop.data.source.remote.model.request.SendCouponReq
import com.dorravan.swapop.data.source.remote.model.response.CouponResp
import com.dorravan.swapop.data.source.remote.model.response.Empty
import retrofit2.http.Body
import retrofit2.http.POST

@Keep
interface CouponService {
    @POST("manage/coupon/list")
    suspend fun getCouponList(): Result<List<CouponResp>>

    /**
     * A success carries only an Empty body.
     */
    @POST("manage/coupon/send")
    suspend fun sendCoupon(@Body sendCouponReq: SendCouponReq): Result<Empty>
}
