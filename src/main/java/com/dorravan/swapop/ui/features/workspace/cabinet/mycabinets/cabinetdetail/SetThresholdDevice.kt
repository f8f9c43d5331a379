/*
 * Sets a cabinet's threshold through deviceRepository. On success it posts a message, waits, and
 * then reloads the detail, so the shown values follow the change. A failure is reported, and no
 * reload happens. CabinetDetailActionTask runs the same call as a launched block.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import com.dorravan.swapop.R
import com.dorravan.swapop.data.source.remote.model.request.CabinetDeviceOpReq
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import app.dynamic.MessageWithArgs

/**
 * 设备设置阈值
 */
suspend fun CabinetDetailViewModel.setThresholdDevice(
    id: Int, value: Int
) {
    val result = deviceRepository.cabinetDeviceOp(
        CabinetDeviceOpReq(
            id = id,
            type = OpType.SET_THRESHOLD.value,
            value = "$value"
        )
    )
    result.onSuccess {
        mutableUserMsg.update {
            UserMessage(MessageWithArgs(R.string.setThresholdSuccess))
        }
        // onSuccess is inline, which lets delay suspend here; the refetch comes two seconds after
        // the message is posted.
        delay(2000)
        // The reload uses the serial number held now; if it is null, fetchDetail does nothing.
        fetchDetail(detailState.value.serialNumber)
    }.onFailure {
        it.report()
    }


}

/** The threshold setting the operations page launches: [setThresholdDevice] of [value] for the cabinet [id]. */
class CabinetDetailActionTask(
    private val id: Int,
    private val value: Int,
    private val viewModel: CabinetDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.setThresholdDevice(id, value)
    }
}
