/*
 * Holds the battery detail screen: reads the serial from the saved-state key "sn", exposes state
 * read-only through stateFlow, and on creation starts one BatteryDetailLoader in viewModelScope,
 * which writes into the mutable state.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorravan.swapop.data.repo.BatteryRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BatteryDetailViewModel(
    stateHandle: SavedStateHandle,
    val repository: BatteryRepo,
) : ViewModel() {

    val sn: String? = stateHandle.get<String>("sn")

    val state = MutableStateFlow(UiState())
    val stateFlow = state.asStateFlow()

    init {
        viewModelScope.launch {
            BatteryDetailLoader(sn, this@BatteryDetailViewModel).load()
        }
    }
}
