/*
 * Passes coupon listing and sending straight to the remote data source, returning each suspend
 * call's result unchanged.
 */
package com.dorravan.swapop.data.repo

import com.dorravan.swapop.data.source.remote.SwapRemoteDataSource
import com.dorravan.swapop.data.source.remote.model.request.SendCouponReq

class CouponRepository(private val dataSource: SwapRemoteDataSource) {

    suspend fun fetchCoupons() = dataSource.getCouponList()

    suspend fun sendCoupon(req: SendCouponReq) = dataSource.sendCoupon(req)
}
