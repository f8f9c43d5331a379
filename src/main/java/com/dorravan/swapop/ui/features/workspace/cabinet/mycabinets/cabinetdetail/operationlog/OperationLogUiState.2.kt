package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog

/**
 * logs holds every page loaded so far, in load order.
 */
data class UiState(
    val logs: List<OperationLog>,
    val isRefreshing: Boolean,
)
