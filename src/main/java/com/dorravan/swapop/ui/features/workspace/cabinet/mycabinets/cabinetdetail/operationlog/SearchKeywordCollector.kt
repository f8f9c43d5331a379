package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog

// Stores the new cabinet SN and reloads the logs for it.
val SearchKeywordCollector: suspend (OperationLogViewModel, String) -> Unit = { viewModel, sn ->
    viewModel.sn = sn
    viewModel.reload()
}
