/*
 * Turns a typed phone number and the selected group into an add-to-group request, and records
 * group picks in shared state. Both callbacks write only through the view model's mutableUiState,
 * and the screen reads the result via uiState. The add path checks its input, sets isAdding, calls
 * the repository on the IO dispatcher, then posts isAdding, success and a message in one update.
 */
package com.dorravan.swapop.ui.features.workspace.user.addtogroup

import app.dynamic.DynamicString
import app.dynamic.MessageWithArgs
import timber.log.Timber
import androidx.lifecycle.viewModelScope
import com.dorravan.swapop.R
import com.dorravan.swapop.data.source.remote.model.request.AddToGroupReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddToGroupCallback(
    private val viewModel: AddToGroupViewModel,
) : (String) -> Unit {
    override fun invoke(phone: String) {
        // isBlank also covers whitespace, so "  " is rejected before the group check or any
        // network call.
        if (phone.isBlank()) {
            viewModel.mutableUiState.update { it.copy(msg = MessageWithArgs(R.string.account_number_cannot_be_empty)) }
            return
        }
        val groupId = viewModel.uiState.value.selectedGroup?.id
        if (groupId == null) {
            viewModel.mutableUiState.update { it.copy(msg = MessageWithArgs(R.string.please_select_a_group)) }
            return
        }

        // Set before launching so the screen can show progress; the final update clears it
        // together with success and msg.
        viewModel.mutableUiState.update { it.copy(isAdding = true) }
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            val result = viewModel.repository.addToGroup(
                AddToGroupReq(groupId, phone),
            )
            Timber.e(result.toString())
            val isSuccess = result.isSuccess
            val msg = if (isSuccess) {
                MessageWithArgs(R.string.group_add_success)
            } else {
                // The fixed load_failed resource is used only when the exception or its message is
                // null; otherwise the exception text is shown as is.
                val exception = result.exceptionOrNull()
                val message = exception?.message
                if (message == null) {
                    MessageWithArgs(R.string.load_failed)
                } else {
                    DynamicString(message)
                }
            }
            viewModel.mutableUiState.update {
                it.copy(
                    isAdding = false,
                    success = isSuccess,
                    msg = msg,
                )
            }
        }
    }
}

class SelectGroupCallback(
    private val viewModel: AddToGroupViewModel,
) : (FreeDepositGroup) -> Unit {
    override fun invoke(group: FreeDepositGroup) {
        viewModel.mutableUiState.update { it.copy(selectedGroup = group) }
    }
}
