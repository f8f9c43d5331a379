/*
 * Holds a UserPlanRepo and a UiState kept in a MutableStateFlow, which is exposed read-only as
 * uiState. The constructor loads nothing.
 */
package com.dorravan.swapop.ui.features.workspace.user.viewotp;

import androidx.lifecycle.ViewModel;

import com.dorravan.swapop.data.repo.UserPlanRepo;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ViewOtpViewModel extends ViewModel {
    public final UserPlanRepo repository;
    public final MutableStateFlow<UiState> stateFlow;
    public final StateFlow<UiState> uiState;

    public ViewOtpViewModel(UserPlanRepo userPlanRepo) {
        this.repository = userPlanRepo;
        // This state, an empty string, false and null, is what collectors see until stateFlow is
        // set.
        UiState otpUiState = new UiState("", false, null);
        this.stateFlow = StateFlowKt.MutableStateFlow(otpUiState);
        this.uiState = FlowKt.asStateFlow(this.stateFlow);
    }
}
