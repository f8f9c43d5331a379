/*
 * Watches the saved "sn" entry and reloads the logs for each new value.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished reload when a newer SN arrives.
 */
val StateFlowCollector: suspend (SavedStateHandle, OperationLogViewModel) -> Unit = { stateHandle, viewModel ->
    stateHandle.getStateFlow("sn", "").collectLatest { sn ->
        SearchKeywordCollector(viewModel, sn)
    }
}
