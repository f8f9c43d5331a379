package com.dorravan.swapop.ui.features.workspace.user.sendcoupon

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Launches coupon sending on the IO dispatcher once a type is selected.
 */
internal val SendCouponAction: SendCouponViewModel.(String, String) -> Unit = { phone, count ->
    val vm = this
    val selected = vm.uiState.value.selectedType
    if (selected.id == -1L) {
        // No coupon selected
    } else {
        // An id of -1 marks that no coupon type is chosen, so the launch runs only once a real
        // type is selected. Phone and count are passed through as strings.
        vm.viewModelScope.launch(Dispatchers.IO) { vm.sendCouponAction(phone, count) }
    }
}
