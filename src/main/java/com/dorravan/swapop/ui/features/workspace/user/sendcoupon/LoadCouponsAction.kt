package com.dorravan.swapop.ui.features.workspace.user.sendcoupon

import kotlinx.coroutines.flow.update
import app.dynamic.DynamicString

/**
 * A failed fetch leaves couponTypes null, so no no-coupon alert stands in for the failure's message;
 * an empty answer (no data) is an empty list. The second update still clears isLoading.
 */
internal suspend fun SendCouponViewModel.loadCouponsAction() {
    stateFlow.update { it.copy(isLoading = true) }
    val result = repository.fetchCoupons()
    val coupons = if (result.isFailure) null else result.getOrNull() ?: emptyList()
    stateFlow.update { current ->
        current.copy(
            couponTypes = coupons?.map {
                // A null id maps to -1L.
                CouponType(
                    id = it.id ?: -1L,
                    name = DynamicString(it.name ?: ""),
                )
            },
            isLoading = false,
        )
    }
}
