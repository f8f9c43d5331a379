/*
 * Retrofit endpoints for a rider's plan: the one-time code looked up by phone, and the combined
 * plan and coupon details. queryOtp sends phone as a URL query parameter even though it is a POST,
 * and the reply is a bare string.
 */
package service

import androidx.annotation.Keep
import com.dorravan.swapop.data.source.remote.model.request.GetUserPlanAndCouponReq
import com.dorravan.swapop.data.source.remote.model.response.UserPlanAndCouponResp
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface PlanService {
    /**
     * The rider's one-time code, looked up by phone.
     */
    @POST("manage/plan/otp")
    suspend fun queryOtp(@Query("phone") phone: String): Result<String>

    /**
     * The request goes in the body as a GetUserPlanAndCouponReq.
     */
    @POST("manage/plan/userPlanAndCoupon")
    suspend fun getUserPlanAndCoupon(@Body getUserPlanAndCouponReq: GetUserPlanAndCouponReq): Result<UserPlanAndCouponResp>
}
