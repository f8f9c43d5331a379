/*
 * Shows the put-on-shelf success toast and calls onBack once result turns to BatteryBindSuccess.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindSuccess
import com.dorravan.swapop.ui.showToast

@Composable
fun PutOnShelfResultEffect(
    uiState: UiState,
    context: Context = LocalContext.current,
    onBack: () -> Unit
) {
    // Restarts only when result changes, so a recomposition with the same result repeats neither
    // the toast nor the navigation.
    LaunchedEffect(uiState.result) {
        if (uiState.result == BatteryBindSuccess) {
            val message = context.getString(R.string.put_on_shelf_succeeded)
            showToast(message)
            onBack()
        }
    }
}
