package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog

/**
 * isRefreshing is set to true only while refreshLogs runs its load.
 */
data class OperationLogUiState(
    val logs: List<OperationLogItem>,
    val isRefreshing: Boolean,
)
