package com.dorravan.swapop.ui.features.workspace.user.sendcoupon

import kotlinx.coroutines.flow.update
import app.dynamic.DynamicString

/**
 * A failed fetch is treated as an empty list, so the second update still clears isLoading.
 */
internal suspend fun SendCouponViewModel.loadCouponsAction() {
    stateFlow.update { it.copy(isLoading = true) }
    val result = repository.fetchCoupons()
    val coupons = result.getOrNull() ?: emptyList()
    stateFlow.update { current ->
        current.copy(
            couponTypes = coupons.map {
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
