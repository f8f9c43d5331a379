package com.dorravan.swapop.ui.features.workspace.user.viewotp;

import androidx.lifecycle.ViewModel;

import com.dorravan.swapop.data.repo.UserPlanRepo;

import kotlinx.coroutines.flow.O_2;
import kotlinx.coroutines.flow.i0_2;
import kotlinx.coroutines.flow.l_2;

public final class ViewOtpViewModel extends ViewModel {
    public final UserPlanRepo repository;
    public final i0_2<UiState> stateFlow;
    public final O_2<UiState> uiState;

    public ViewOtpViewModel(UserPlanRepo userPlanRepo) {
        this.repository = userPlanRepo;
        // Starts from an OtpUiState of an empty string, false and null. Nothing here loads data,
        // so the repository is only stored.
        UiState otpUiState = new UiState("", false, null);
        this.stateFlow = l_2.b(otpUiState);
        this.uiState = new O_2<>(this.stateFlow);
    }
}
