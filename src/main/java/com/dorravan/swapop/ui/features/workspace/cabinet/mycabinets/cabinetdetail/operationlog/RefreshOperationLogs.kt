/*
 * Refresh action that only calls the model's reload.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog

val RefreshOperationLogs: suspend OperationLogViewModel.() -> Unit = {
    reload()
}
