/*
 * Provides a plan-and-coupon lookup and an OTP query, each passed straight to the data source,
 * with return types inferred from the data source methods.
 */
package com.dorravan.swapop.data.repo

import com.dorravan.swapop.data.source.remote.SwapRemoteDataSource
import com.dorravan.swapop.data.source.remote.model.request.GetUserPlanAndCouponReq

/**
 * 用户套餐 Repo
 * 纯转发到 SwapRemoteDataSource，无多源编排。
 */
class UserPlanRepo(private val dataSource: SwapRemoteDataSource) {
    suspend fun getUserPlanAndCoupon(req: GetUserPlanAndCouponReq) =
        dataSource.getUserPlanAndCoupon(req)
    /**
     * Passes the phone unchanged to queryOtp.
     */
    suspend fun queryOtp(phone: String) = dataSource.queryOtp(phone)
}
