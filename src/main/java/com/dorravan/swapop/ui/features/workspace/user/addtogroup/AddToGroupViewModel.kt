/*
 * Holds the screen's single UiState flow: it exposes a read-only view while the callbacks write to
 * mutableUiState directly, and it loads the group list once when created.
 */
package com.dorravan.swapop.ui.features.workspace.user.addtogroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dynamic.DynamicString
import com.dorravan.swapop.data.repo.GroupRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddToGroupViewModel(
    val repository: GroupRepository,
) : ViewModel() {
    val mutableUiState = MutableStateFlow(UiState())
    val uiState = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch { loadGroups() }
    }

    private suspend fun loadGroups() {
        // A failed fetch yields an empty list; a missing id becomes 0 and a missing name an empty
        // string.
        val groups = repository.fetchGroups().getOrNull()?.map {
            FreeDepositGroup(
                id = it.id ?: 0L,
                name = DynamicString(it.name.orEmpty()),
            )
        }.orEmpty()
        mutableUiState.update { it.copy(groups = groups) }
    }
}
