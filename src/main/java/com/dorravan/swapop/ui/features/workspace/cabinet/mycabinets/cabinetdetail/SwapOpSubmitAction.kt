/*
 * Sends the given swap operation request. On success it posts a success message, waits, then
 * reloads the detail using the serial number currently held in detailState.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import com.dorravan.swapop.R
import com.dorravan.swapop.data.source.remote.model.request.CabinetSwapOpReq
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import timber.log.Timber
import resources.StringResMessage

class SwapOpSubmitAction(
    private val viewModel: CabinetDetailViewModel,
    private val params: CabinetSwapOpReq,
) {
    suspend operator fun invoke() {
        viewModel.deviceRepository.cabinetSwapOp(params).onSuccess {
            viewModel.mutableUserMsg.update { current ->
                current.copy(msg = StringResMessage(R.string.workspace_cabinet_fulfill_open_success))
            }
            // The one-second pause runs before the reload, so the refetch happens after the
            // message is posted.
            delay(1000)
            viewModel.fetchDetail(viewModel.detailState.value.serialNumber)
        }.onFailure {
            // Failures are only logged, and no user message is set.
            Timber.e(it)
        }
    }
}
