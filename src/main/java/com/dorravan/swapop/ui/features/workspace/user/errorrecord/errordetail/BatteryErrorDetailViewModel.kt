package com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorravan.swapop.data.repo.SwapOperationRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BatteryErrorDetailViewModel(
    stateHandle: SavedStateHandle,
    val repository: SwapOperationRepo,
) : ViewModel() {

    /**
     * This is public and mutable so the extension functions in this package can update it. Every
     * field starts at "-", the same placeholder used for missing data.
     */
    val _uiState =
        MutableStateFlow(
            UiState(
                soc0 = "-",
                soc1 = "-",
                socDelta = "-",
                distance0 = "-",
                distance1 = "-",
                distanceDelta = "-",
                time0 = "-",
                time1 = "-",
                timeDelta = "-",
                errorList = emptyList()
            )
        )
    val uiState = _uiState.asStateFlow()

    init {
        // Reads the order id and the rider ("order_sn" and "phone", Long route arguments), then
        // runs the parallel warning and lifecycle queries for them.
        viewModelScope.launch {
            StateArgsCollectEffect(stateHandle, this@BatteryErrorDetailViewModel)
        }
    }
}
