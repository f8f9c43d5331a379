package com.dorravan.swapop.ui.features.workspace.battery.settings2;

import androidx.lifecycle.a0_2;

import com.dorravan.swapop.data.repo.SwapOperationRepo;
import com.dorravan.swapop.ui.features.workspace.battery.settings.SettingsUiState;
import com.dorravan.swapop.ui.features.workspace.user.batterybind.EmptyUiState;

import kotlin.collections.q;

import kotlinx.coroutines.flow.O_2;
import kotlinx.coroutines.flow.i0_2;

public final class BatterySettingsViewModel extends a0_2 {
    /**
     * Wraps generationsFlow, so both fields expose the same state.
     */
    public final O_2<SettingsUiState> generations;
    public final i0_2<SettingsUiState> generationsFlow;
    public final SwapOperationRepo repository;

    public BatterySettingsViewModel(SwapOperationRepo swapOperationRepo) {
        this.repository = swapOperationRepo;
        // Starts in EmptyUiState with the option list fixed in this order: GENERATION_1,
        // GENERATION_2, ALL.
        this.generationsFlow = kotlinx.coroutines.flow.l_2.b(new SettingsUiState(EmptyUiState.instance, q.D(new BatteryGeneration[]{BatteryGeneration.GENERATION_1, BatteryGeneration.GENERATION_2, BatteryGeneration.ALL})));
        this.generations = new O_2<>(this.generationsFlow);
    }
}
