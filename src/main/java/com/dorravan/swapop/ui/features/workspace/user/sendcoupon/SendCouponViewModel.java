/*
 * Holds a coupon repository and a UiState kept in a MutableStateFlow, which is exposed read-only
 * as uiState. The constructor starts LoadCouponTypesEffect in viewModelScope, so the work begins
 * when the view model is built and is cancelled with that scope.
 */
package com.dorravan.swapop.ui.features.workspace.user.sendcoupon;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.dorravan.swapop.data.repo.CouponRepository;
import com.dorravan.swapop.ui.features.workspace.user.batterybind.EmptyUiState;

import app.dynamic.MessageWithArgs;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SendCouponViewModel extends ViewModel {
    public final CouponRepository repository;
    public final MutableStateFlow<UiState> stateFlow;
    public final StateFlow<UiState> uiState;

    public SendCouponViewModel(CouponRepository couponRepository) {
        this.repository = couponRepository;
        // uiState holds this value until stateFlow is next set: a null first field, a CouponType
        // built from -1 and a message resource, EmptyUiState and false.
        UiState initialState = new UiState(null, new CouponType(-1L, new MessageWithArgs(2131558865)), EmptyUiState.INSTANCE, false);
        this.stateFlow = StateFlowKt.MutableStateFlow(initialState);
        this.uiState = FlowKt.asStateFlow(this.stateFlow);
        // Launched last, after stateFlow and uiState exist, because LoadCouponTypesEffect receives
        // this view model.
        // The block is the suspend function LoadCouponTypesEffect, called with the coroutine's continuation.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadCouponTypesEffectKt.LoadCouponTypesEffect(this, (kotlin.coroutines.Continuation) continuation));
    }
}
