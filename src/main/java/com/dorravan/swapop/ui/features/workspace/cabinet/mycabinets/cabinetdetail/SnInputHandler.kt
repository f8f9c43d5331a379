/*
 * Applies an SN string to the view model. An empty one only replaces msg in userMessageFlow with a
 * MessageWithArgs for R.string.cabinet_sn_missing. A non-empty one first suspends on fetchDetail
 * and only then copies the SN into basicInfoState. Both flows are read from the view model on each
 * access.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import com.dorravan.swapop.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.dynamic.MessageWithArgs

/**
 * SN input processor
 *
 * Handles:
 * - Non-empty SN: load detail and store the SN
 * - Empty SN: show error message
 */
class SnInputHandler(
    private val viewModel: CabinetDetailViewModel
) {
    suspend operator fun invoke(sn: String) {
        if (sn.isEmpty()) {
            userMessageFlow.update { current ->
                current.copy(msg = MessageWithArgs(R.string.cabinet_sn_missing))
            }
        } else {
            viewModel.fetchDetail(sn)
            basicInfoState.update { current ->
                current.copy(sn = sn)
            }
        }
    }

    private val userMessageFlow: MutableStateFlow<UserMessage>
        get() = viewModel.userMessageFlow

    private val basicInfoState: MutableStateFlow<BasicInfo>
        get() = viewModel.basicInfoState
}
