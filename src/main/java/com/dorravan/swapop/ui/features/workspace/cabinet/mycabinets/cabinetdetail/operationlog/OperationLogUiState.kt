package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog

/**
 * logs holds every page loaded so far, in load order. isRefreshing is set to true only while
 * refreshLogs runs its load; isFinished once a page came short (nothing more to load).
 */
data class OperationLogUiState(
    val logs: List<OperationLog>,
    val isRefreshing: Boolean,
    val isFinished: Boolean = false,
)
