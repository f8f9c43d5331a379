/*
 * Calls onBack each time uiState.success turns true, because the effect restarts only when that
 * flag changes.
 */
package com.dorravan.swapop.ui.features.workspace.user.addtogroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

@Composable
fun BackOnSuccessEffect(
    uiState: UiState,
    onBack: () -> Unit,
) {
    LaunchedEffect(uiState.success) {
        if (uiState.success) {
            onBack()
        }
    }
}
