package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * SN state collector
 *
 * Responsibility:
 * - Collect SN state changes from SavedStateHandle
 * - Trigger data load or error handling when SN changes
 */
class SnStateCollector(
    private val savedStateHandle: SavedStateHandle,
    private val viewModel: CabinetDetailViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Every value emitted for "sn" goes to a fresh SnInputHandler, so an empty value reports
        // an error instead of loading.
        savedStateHandle.getStateFlow("sn", "").collectLatest { sn ->
            val inputHandler = SnInputHandler(viewModel)
            inputHandler(sn)
        }
    }
}
