package com.dorravan.swapop.ui.features.workspace

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle

@Composable
fun RefreshOnStart(
    lifecycleState: State<Lifecycle.State>,
    onRefresh: () -> Unit
) {
    // 生命周期进入 STARTED 时刷新
    LaunchedEffect(lifecycleState.value) {
        // The effect restarts on each state change. Only STARTED triggers, so moving on to RESUMED
        // does not refresh twice.
        if (lifecycleState.value == Lifecycle.State.STARTED) onRefresh()
    }
}
