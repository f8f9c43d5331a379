/*
 * Keeps the battery bind screen's state, starting with no type and a loading result, and copies
 * the saved "type" argument into it whenever that argument changes. BindRequestLauncher writes
 * request outcomes into the public mutable state, while the screen reads uiState.
 */
package com.dorravan.swapop.ui.features.workspace.user.batterybind

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorravan.swapop.data.repo.SwapOperationRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BatteryBindViewModel(
    stateHandle: SavedStateHandle,
    val repository: SwapOperationRepo
) : ViewModel() {
    val state = MutableStateFlow(
        UiState(
            type = null,
            result = BatteryBindLoadingMessage
        )
    )

    val uiState = state.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs for the ViewModel's lifetime, and type stays null until a value is saved under
            // "type".
            stateHandle.getStateFlow<String?>("type", null)
                .collectLatest { type ->
                    state.update {
                        it.copy(
                            type = type
                        )
                    }
                }
        }
    }
}
