/*
 * Builds the picture pager state once, at construction, from saved arguments and exposes it
 * read-only as a StateFlow.
 */
package app.pager

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PicsViewModel(
    stateHandle: SavedStateHandle
) : ViewModel() {

    private val _uiState = MutableStateFlow(PicsUiState(emptyList(), 0))
    val uiState: StateFlow<PicsUiState> = _uiState.asStateFlow()

    init {
        // "a,b" becomes [a, b]. A missing "pics" gives an empty list, while an empty string gives
        // one empty entry. A missing "index" gives page 0.
        val pics = stateHandle.get<String>("pics")?.split(",") ?: emptyList()
        val initialIndex = stateHandle.get<Int>("index") ?: 0
        _uiState.update { it.copy(pics = pics, initialPage = initialIndex) }
    }
}
