/*
 * View model for taking items off the shelf. It keeps the swap operation repository and a UI state
 * flow that starts as a UiState wrapping EmptyUiState.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf;

import androidx.lifecycle.ViewModel;

import com.dorravan.swapop.data.repo.SwapOperationRepo;
import com.dorravan.swapop.ui.features.workspace.user.batterybind.EmptyUiState;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class PutOffShelfViewModel extends ViewModel {
    public final SwapOperationRepo repository;
    public final MutableStateFlow<UiState> uiState;
    public final StateFlow<UiState> uiStateFlow;

    public PutOffShelfViewModel(SwapOperationRepo repository) {
        this.repository = repository;
        MutableStateFlow<UiState> state = StateFlowKt.MutableStateFlow(new UiState(EmptyUiState.INSTANCE));
        this.uiState = state;
        // uiStateFlow is a read-only view of the same flow, so only code holding uiState can
        // change what collectors see.
        this.uiStateFlow = FlowKt.asStateFlow(state);
    }
}
