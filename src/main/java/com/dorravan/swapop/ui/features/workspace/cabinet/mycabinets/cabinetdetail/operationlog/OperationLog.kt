/*
 * Display-ready operation log row; a null isSuccess means the status was neither success nor
 * failure.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog

import app.compose.util.AppUtils

data class OperationLog(
    val id: Long,
    val isSuccess: Boolean?,
    val operation: AppUtils,
    val desc: String,
    val cabinId: String?,
    val opName: String,
    val platform: AppUtils,
    val time: String,
)
