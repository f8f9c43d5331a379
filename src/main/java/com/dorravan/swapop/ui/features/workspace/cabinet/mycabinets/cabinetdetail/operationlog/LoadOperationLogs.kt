package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog

import com.dorravan.swapop.data.source.remote.model.request.OperationLogsReq
import common.formatTime
import app.dynamic.DynamicString
import app.dynamic.MessageWithArgs
import kotlinx.coroutines.flow.update
import app.compose.util.AppUtils

// Fetches one page of logs for the current SN and appends it to the loaded logs.
val LoadOperationLogs: suspend OperationLogViewModel.() -> Unit = load@{
    // Without an SN nothing is fetched and the state is left unchanged.
    val sn = this.sn ?: return@load
    // The page size of 20 must match the short-page check below. getOrNull turns a failed fetch
    // into an empty page.
    val resp = repository.getOperationLogs(OperationLogsReq(sn, 20, page)).getOrNull()
    val list: List<OperationLog> = resp?.records?.map { log ->
        val id = log.id
        // Any status other than 1 or 2 leaves the result unknown.
        val isSuccess = when (log.status) {
            1 -> true
            2 -> false
            else -> null
        }
        // Unrecognized type codes show "-".
        val operation: AppUtils = when (log.type) {
            "00" -> MessageWithArgs(2131558726)
            "04" -> MessageWithArgs(2131558722)
            "06" -> MessageWithArgs(2131558724)
            "07" -> MessageWithArgs(2131558725)
            "08" -> MessageWithArgs(2131558719)
            "09" -> MessageWithArgs(2131558720)
            "10" -> MessageWithArgs(2131558727)
            "200" -> MessageWithArgs(2131558787)
            "201" -> MessageWithArgs(2131558860)
            "202" -> MessageWithArgs(2131558728)
            "203" -> MessageWithArgs(2131558723)
            else -> DynamicString("-")
        }
        // A missing description shows "-", but a missing operator name becomes empty.
        val desc = log.des ?: "-"
        // Only door operations carry a door id.
        val cabinId = if (log.type in arrayOf("04", "06", "07", "08", "09")) log.doorId.toString() else null
        val opName = log.opName ?: ""
        val platform: AppUtils = when (log.plat) {
            1 -> MessageWithArgs(2131558754)
            2 -> MessageWithArgs(2131558753)
            3 -> MessageWithArgs(2131558755)
            else -> DynamicString("-")
        }
        val time = formatTime(log.time)
        OperationLog(id, isSuccess, operation, desc, cabinId, opName, platform, time)
    } ?: emptyList()
    // The new state is built from logs before this page is appended. Appending first would show
    // the page twice.
    _uiState.update { it.copy(logs = logs + list, isFinished = false) }
    logs.addAll(list)
    // A short page means there is nothing more to load.
    if (list.size < 20) {
        // hasMore is only ever cleared here. A full 20 keeps it, while 5 records, or a failed or
        // empty fetch, clears it.
        hasMore = false
        _uiState.update { it.copy(isFinished = true) }
    }
}
