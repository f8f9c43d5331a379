package com.dorravan.swapop.ui.features.workspace

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle

@Composable
fun RefreshOnStart(
    lifecycleState: State<Lifecycle.State>,
    onRefresh: () -> Unit
) {
    // 生命周期进入 STARTED 时刷新
    val previous = remember { mutableStateOf(Lifecycle.State.INITIALIZED) }
    LaunchedEffect(lifecycleState.value) {
        // The effect restarts on each state change. Only a rise to STARTED triggers, so moving on to
        // RESUMED does not refresh twice, and neither does the fall from RESUMED on leaving.
        if (lifecycleState.value == Lifecycle.State.STARTED && previous.value < Lifecycle.State.STARTED) onRefresh()
        previous.value = lifecycleState.value
    }
}
