/*
 * Reacts to the off-shelf result: when it becomes BatteryBindSuccess, it shows a success toast and
 * calls onBack.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindSuccess
import com.dorravan.swapop.ui.showToast

@Composable
fun PutOffShelfResultEffect(
    uiState: UiState,
    context: Context = LocalContext.current,
    onBack: () -> Unit
) {
    // Keyed on result, so the toast fires once per change of result, not on every recomposition.
    LaunchedEffect(uiState.result) {
        if (uiState.result == BatteryBindSuccess) {
            val message = context.getString(R.string.put_off_shelf_succeeded)
            showToast(message)
            onBack.invoke()
        }
    }
}
