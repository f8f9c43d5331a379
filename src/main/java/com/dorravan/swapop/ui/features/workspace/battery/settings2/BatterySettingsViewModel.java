/*
 * Holds the repository and a state flow of SettingsUiState. The flow starts with
 * EmptyUiState.instance and the generations GENERATION_1, GENERATION_2 and ALL, in that order.
 * Readers get the flow read-only through generations.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings2;

import androidx.lifecycle.ViewModel;

import com.dorravan.swapop.data.repo.SwapOperationRepo;
import com.dorravan.swapop.ui.features.workspace.battery.settings.SettingsUiState;
import com.dorravan.swapop.ui.features.workspace.user.batterybind.EmptyUiState;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BatterySettingsViewModel extends ViewModel {
    public final StateFlow<SettingsUiState> generations;
    /**
     * The only writable handle to the state. Collectors of generations see each value set here.
     */
    public final MutableStateFlow<SettingsUiState> generationsFlow;
    public final SwapOperationRepo repository;

    public BatterySettingsViewModel(SwapOperationRepo swapOperationRepo) {
        this.repository = swapOperationRepo;
        this.generationsFlow = StateFlowKt.MutableStateFlow(new SettingsUiState(EmptyUiState.instance, CollectionsKt.listOf(new BatteryGeneration[]{BatteryGeneration.GENERATION_1, BatteryGeneration.GENERATION_2, BatteryGeneration.ALL})));
        // asStateFlow gives a read-only view, so outside code cannot replace the state through
        // generations.
        this.generations = FlowKt.asStateFlow(this.generationsFlow);
    }
}
