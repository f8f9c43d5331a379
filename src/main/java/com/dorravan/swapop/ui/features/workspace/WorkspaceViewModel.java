package com.dorravan.swapop.ui.features.workspace;

import androidx.lifecycle.a0_2;

import com.dorravan.swapop.data.repo.CabinetRepository;

import kotlinx.coroutines.flow.O_2;
import kotlinx.coroutines.flow.i0_2;
import kotlinx.coroutines.flow.l_2;

/**
 * The state-only twin of WorkspaceViewModel (WorkspaceViewModel.kt, which the app uses): one
 * class name cannot stand for both, so this one carries another.
 */
final class WorkspaceViewModelState extends a0_2 {

    public final CabinetRepository repo;
    public final i0_2 _state;
    public final O_2 state;

    public WorkspaceViewModelState(CabinetRepository cabinetRepository) {
        super();
        this.repo = cabinetRepository;
        // Starts from a default CabinetCountState. state wraps _state, so readers see whatever is
        // written to _state.
        this._state = l_2.b(new WorkspaceViewModel.CabinetCountState(null, null, null, null, null, false));
        this.state = new O_2(this._state);
    }

}
