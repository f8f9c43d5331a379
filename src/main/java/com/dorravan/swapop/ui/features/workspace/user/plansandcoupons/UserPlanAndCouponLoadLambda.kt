/*
 * Loads one user's plan and coupons by phone, maps the response into display values, and replaces
 * only the result field of stateFlow.
 */
package com.dorravan.swapop.ui.features.workspace.user.plansandcoupons

import com.dorravan.swapop.data.source.remote.model.request.GetUserPlanAndCouponReq
import kotlinx.coroutines.flow.update
import app.ui.common.UiHelpers

suspend fun PlansAndCouponsViewModel.UserPlanAndCouponLoadLambda(userPhone: String?) {
    // getOrNull turns a failed request into null, which sets result to null rather than keeping
    // the old value. A null phone is sent as an empty string.
    val resp =
        repository.getUserPlanAndCoupon(GetUserPlanAndCouponReq(phone = userPhone.orEmpty()))
            .getOrNull()
    stateFlow.update {
        // Missing text falls back to "-", except sn, which becomes empty. Missing counts become 0.
        it.copy(
            result = resp?.let { item ->
                PlanAndCouponResult(
                    usrNickName = item.name ?: "-",
                    usrRealname = item.realname ?: "-",
                    planRemainDays = item.daysLeft ?: 0,
                    planRemainTimes = item.timesRemain ?: 0,
                    planExpireDate = item.date?.let { date -> UiHelpers.formatTime(date) }
                        ?: "-",
                    sn = item.sn ?: "",
                    couponList = item.list?.map {
                        // Only usedTime is optional here and shows "-" when absent, while endTime
                        // is always passed to formatTime.
                        Coupon(
                            discount = it.discount.toString(),
                            expireDate = UiHelpers.formatTime(
                                it.endTime
                            ),
                            status = it.statusString,
                            usedOrderId = it.orderId,
                            usedDate = it.usedTime?.let { t ->
                                UiHelpers.formatTime(
                                    t
                                )
                            }
                                ?: "-",
                            type = it.typeString
                        )
                    } ?: emptyList()
                )
            })
    }

}
