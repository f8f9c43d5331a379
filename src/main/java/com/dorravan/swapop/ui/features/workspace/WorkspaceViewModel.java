package com.dorravan.swapop.ui.features.workspace;

import androidx.lifecycle.ViewModel;

import com.dorravan.swapop.data.repo.CabinetRepository;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The state-only twin of WorkspaceViewModel (WorkspaceViewModel.kt, which the app uses): one
 * class name cannot stand for both, so this one carries another.
 */
final class WorkspaceViewModelState extends ViewModel {

    public final CabinetRepository repo;
    public final MutableStateFlow _state;
    public final StateFlow state;

    public WorkspaceViewModelState(CabinetRepository cabinetRepository) {
        super();
        this.repo = cabinetRepository;
        // Starts from a default CabinetCountState. state wraps _state, so readers see whatever is
        // written to _state.
        this._state = StateFlowKt.MutableStateFlow(new WorkspaceViewModel.CabinetCountState(null, null, null, null, null, false));
        this.state = FlowKt.asStateFlow(this._state);
    }

}
