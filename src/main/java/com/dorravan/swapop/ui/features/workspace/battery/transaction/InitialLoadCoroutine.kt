/*
 * Starts the first list load by calling refresh inside viewModelScope.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun TransactionViewModel.initialLoad() {
    viewModelScope.launch { refresh() }
}
