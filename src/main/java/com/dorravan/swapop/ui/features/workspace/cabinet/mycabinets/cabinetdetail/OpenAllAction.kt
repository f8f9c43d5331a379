/*
 * Builds an open request for a single cabin, sending the cabin id as a string, and returns the
 * repository's Result unchanged to the caller.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import com.dorravan.swapop.data.source.remote.model.request.CabinetSwapOpReq
import com.dorravan.swapop.data.source.remote.model.response.Empty

class OpenAllAction(
    private val id: Int,
    private val cabinId: Int,
    private val viewModel: CabinetDetailViewModel,
) {
    suspend operator fun invoke() : Result<Empty> = run {
        val params = CabinetSwapOpReq(
            id,
            cabinId.toString(),
            type = OpType.OPEN.code()
        )
        viewModel.deviceRepository.cabinetSwapOp(params)
    }
}
