/*
 * Fetches the next page and appends it, with isLoadingMore set while the request runs.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun TransactionViewModel.loadMore() {
    viewModelScope.launch {
        uiState.update { it.copy(isLoadingMore = true) }
        // fetchPage sends this page number and steps it back if the request fails.
        page++
        fetchPage()
        uiState.update { it.copy(isLoadingMore = false) }
    }
}
