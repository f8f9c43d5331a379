package com.dorravan.swapop.ui.features.workspace.user.plansandcoupons;

import androidx.lifecycle.ViewModel;

import com.dorravan.swapop.data.repo.UserPlanRepo;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PlansAndCouponsViewModel extends ViewModel {
    public final UserPlanRepo repository;
    public final MutableStateFlow<PlansCouponsUiState> stateFlow;
    public final StateFlow<PlansCouponsUiState> uiState;

    /**
     * Starts from a PlansCouponsUiState built with null and loads nothing itself. uiState is the
     * read-only view of stateFlow.
     */
    public PlansAndCouponsViewModel(UserPlanRepo userPlanRepo) {
        this.repository = userPlanRepo;
        this.stateFlow = StateFlowKt.MutableStateFlow(new PlansCouponsUiState(null));
        this.uiState = FlowKt.asStateFlow(this.stateFlow);
    }
}
