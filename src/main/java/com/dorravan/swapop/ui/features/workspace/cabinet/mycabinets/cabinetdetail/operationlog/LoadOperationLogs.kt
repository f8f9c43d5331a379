/*
 * Fetches one page of operation logs from the repository for the model's SN and maps each raw
 * record to a display OperationLog. It then appends the page to both the shared logs list and the
 * UI state. A page shorter than the request size ends paging.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog

import com.dorravan.swapop.R
import com.dorravan.swapop.data.source.remote.model.request.OperationLogsReq
import common.formatTime
import app.dynamic.DynamicString
import app.dynamic.MessageWithArgs
import kotlinx.coroutines.flow.update
import app.compose.util.AppUtils

// Fetches one page of logs for the current SN and appends it to the loaded logs.
val LoadOperationLogs: suspend OperationLogViewModel.() -> Unit = load@{
    // With no SN, nothing is requested and the state is left as it is.
    val sn = this.sn ?: return@load
    // The page size is 20, the same number the end-of-data check uses below. A failed request
    // gives null and so an empty page.
    val resp = repository.getOperationLogs(OperationLogsReq(sn, 20, page)).getOrNull()
    val list: List<OperationLog> = resp?.records?.map { log ->
        val id = log.id
        // Status 1 means success and 2 means failure; any other value leaves the result unknown.
        val isSuccess = when (log.status) {
            1 -> true
            2 -> false
            else -> null
        }
        // An unknown type code is shown as a dash.
        val operation: AppUtils = when (log.type) {
            "00" -> MessageWithArgs(R.string.cabinet_op_restart)
            "04" -> MessageWithArgs(R.string.cabinet_op_open_door)
            "06" -> MessageWithArgs(R.string.cabinet_op_enable_door)
            "07" -> MessageWithArgs(R.string.cabinet_op_disable_door)
            "08" -> MessageWithArgs(R.string.cabinet_op_close_door)
            "09" -> MessageWithArgs(R.string.cabinet_op_clear_fault)
            "10" -> MessageWithArgs(R.string.cabinet_op_set_threshold)
            "200" -> MessageWithArgs(R.string.cabinet_op_system_200)
            "201" -> MessageWithArgs(R.string.cabinet_op_system_201)
            "202" -> MessageWithArgs(R.string.cabinet_op_system_202)
            "203" -> MessageWithArgs(R.string.cabinet_op_system_203)
            else -> DynamicString("-")
        }
        val desc = log.des ?: "-"
        // Only door operations carry a door id.
        val cabinId = if (log.type in arrayOf("04", "06", "07", "08", "09")) log.doorId.toString() else null
        val opName = log.opName ?: ""
        val platform: AppUtils = when (log.plat) {
            1 -> MessageWithArgs(R.string.cabinet_plat_operator_app)
            2 -> MessageWithArgs(R.string.cabinet_plat_console)
            3 -> MessageWithArgs(R.string.cabinet_plat_cabinet)
            else -> DynamicString("-")
        }
        val time = formatTime(log.time)
        OperationLog(id, isSuccess, operation, desc, cabinId, opName, platform, time)
    } ?: emptyList()
    // The new state is built from the old logs plus this page before logs is changed; calling
    // addAll first would show the page twice.
    _uiState.update { it.copy(logs = logs + list, isFinished = false) }
    logs.addAll(list)
    // A short page means there is nothing more to load.
    if (list.size < 20) {
        // For example, 7 records, or 0 after a failed request, stop paging, while exactly 20 leave
        // hasMore as it was.
        hasMore = false
        _uiState.update { it.copy(isFinished = true) }
    }
}
