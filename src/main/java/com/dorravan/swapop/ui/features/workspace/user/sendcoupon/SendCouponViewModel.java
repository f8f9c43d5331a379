package com.dorravan.swapop.ui.features.workspace.user.sendcoupon;

import androidx.lifecycle.U_2;
import androidx.lifecycle.ViewModel;

import com.dorravan.swapop.data.repo.CouponRepository;
import com.dorravan.swapop.ui.features.workspace.user.batterybind.EmptyUiState;

import app.dynamic.MessageWithArgs;

import kotlinx.coroutines.B_2;
import kotlinx.coroutines.flow.O_2;
import kotlinx.coroutines.flow.i0_2;
import kotlinx.coroutines.flow.l_2;

public final class SendCouponViewModel extends ViewModel {
    public final CouponRepository repository;
    public final i0_2<UiState> stateFlow;
    public final O_2<UiState> uiState;

    public SendCouponViewModel(CouponRepository couponRepository) {
        this.repository = couponRepository;
        // The initial state holds a CouponType with id -1 and a message resource, an EmptyUiState,
        // and false.
        UiState object2 = new UiState(null, new CouponType(-1L, new MessageWithArgs(2131558865)), EmptyUiState.INSTANCE, false);
        this.stateFlow = l_2.b(object2);
        this.uiState = new O_2<>(this.stateFlow);
        // Launched last, after stateFlow and uiState exist, because LoadCouponTypesEffect receives
        // this view model.
        // The block is the suspend function LoadCouponTypesEffect, called with the coroutine's continuation.
        B_2.v(U_2.k(this), null, null, (scope, continuation) -> LoadCouponTypesEffectKt.LoadCouponTypesEffect(this, (kotlin.coroutines.Continuation) continuation), 3);
    }
}
