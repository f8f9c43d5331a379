package com.dorravan.swapop.ui.features.workspace.user.plansandcoupons;

import androidx.lifecycle.ViewModel;

import com.dorravan.swapop.data.repo.UserPlanRepo;

import kotlinx.coroutines.flow.O_2;
import kotlinx.coroutines.flow.i0_2;
import kotlinx.coroutines.flow.l_2;

public final class PlansAndCouponsViewModel extends ViewModel {
    public final UserPlanRepo repository;
    public final i0_2<PlansCouponsUiState> stateFlow;
    public final O_2<PlansCouponsUiState> uiState;

    /**
     * Starts from a PlansCouponsUiState built with null and loads nothing itself. uiState exposes
     * stateFlow wrapped in O_2.
     */
    public PlansAndCouponsViewModel(UserPlanRepo userPlanRepo) {
        this.repository = userPlanRepo;
        this.stateFlow = l_2.b(new PlansCouponsUiState(null));
        this.uiState = new O_2<>(this.stateFlow);
    }
}
