/*
 * Restarts the list from page 1: clears items and the finished flag, then fetches the first page.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun TransactionViewModel.refresh() {
    viewModelScope.launch {
        page = 1
        hasMore = true
        uiState.update {
            it.copy(
                transactionList = emptyList(),
                isRefreshing = true,
                isFinished = false
            )
        }
        // The list is already empty here, so no record of this page is dropped as a duplicate.
        fetchPage()
        uiState.update { it.copy(isRefreshing = false) }
    }
}
