package com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf;

import androidx.lifecycle.a0_2;

import com.dorravan.swapop.data.repo.SwapOperationRepo;
import com.dorravan.swapop.ui.features.workspace.user.batterybind.EmptyUiState;

import kotlinx.coroutines.flow.O_2;
import kotlinx.coroutines.flow.i0_2;
import kotlinx.coroutines.flow.l_2;

public final class PutOffShelfViewModel extends a0_2 {
    public final SwapOperationRepo repository;
    public final i0_2<UiState> uiState;
    public final O_2<UiState> uiStateFlow;

    public PutOffShelfViewModel(SwapOperationRepo repository) {
        this.repository = repository;
        // Starts in the empty state, and uiStateFlow is built over this same state object.
        i0_2<UiState> state = l_2.b(new UiState(EmptyUiState.INSTANCE));
        this.uiState = state;
        this.uiStateFlow = new O_2<>(state);
    }
}
