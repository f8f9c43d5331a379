package com.dorravan.swapop.ui.features.workspace.user.sendcoupon

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadCouponTypesEffect(viewModel: SendCouponViewModel) {
    // The fetch runs on the IO dispatcher, not directly in the caller's context.
    withContext(Dispatchers.IO) {
        viewModel.loadCouponsAction()
    }
}
