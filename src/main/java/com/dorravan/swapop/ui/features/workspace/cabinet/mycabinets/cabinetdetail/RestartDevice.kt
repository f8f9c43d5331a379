/*
 * Sends a restart operation for a cabinet through deviceRepository. On success it posts a success
 * message, and on failure it reports the error. Unlike the threshold setting, it does not refetch
 * the detail afterwards. RestartDevice runs the same call as a launched block.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import com.dorravan.swapop.R
import com.dorravan.swapop.data.source.remote.model.request.CabinetDeviceOpReq
import kotlinx.coroutines.flow.update
import app.dynamic.MessageWithArgs

/**
 * 设备重启
 */
suspend fun CabinetDetailViewModel.restartDevice(id: Int){
    // The request carries only the cabinet id and the RESTART type value, with no value field.
    val result = deviceRepository.cabinetDeviceOp(
        CabinetDeviceOpReq(
            id = id,
            type = OpType.RESTART.value
        )
    )
    result.onSuccess {
        mutableUserMsg.update {
            UserMessage(MessageWithArgs(R.string.restartSuccess))
        }
    }.onFailure {
        // A failure sets no user message; the error goes to report instead.
        it.report()
    }
}

/** The restart the operations page launches: [restartDevice] for the cabinet [id]. */
class RestartDevice(
    private val id: Int,
    private val viewModel: CabinetDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.restartDevice(id)
    }
}
