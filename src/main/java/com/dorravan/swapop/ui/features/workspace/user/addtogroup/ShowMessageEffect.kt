/*
 * Shows a non-null uiState.msg as a toast, then calls onMsgShown; the effect runs again only when
 * msg changes.
 */
package com.dorravan.swapop.ui.features.workspace.user.addtogroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dorravan.swapop.ui.showToastValue

@Composable
fun ShowMessageEffect(
    uiState: UiState,
    onMsgShown: () -> Unit,
) {
    LaunchedEffect(uiState.msg) {
        uiState.msg?.let {
            showToastValue(it)
            onMsgShown()
        }
    }
}
