/*
 * Renders one OperationLog row by handing it to the shared operationLogItem composable.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog

import androidx.compose.runtime.Composable
import common.operationLogItem

val OperationLogItem: @Composable (OperationLog) -> Unit = {
    operationLogItem(it)
}
