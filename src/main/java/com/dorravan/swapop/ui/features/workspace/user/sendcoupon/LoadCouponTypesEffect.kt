package com.dorravan.swapop.ui.features.workspace.user.sendcoupon

import kotlinx.coroutines.B_2

suspend fun LoadCouponTypesEffect(viewModel: SendCouponViewModel) {
    // fetchCouponTypes runs inside B_2.D with F2.d_2.c, not directly in the caller's context.
    B_2.D(F2.d_2.c) {
        viewModel.loadCouponsAction()
    }
}
