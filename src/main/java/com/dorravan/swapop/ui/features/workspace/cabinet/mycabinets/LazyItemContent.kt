package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

// List footer item: runs the load-more action once when it enters composition.
fun lazyItemContent(
    kind: Int,
    onLoadMore: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    when (kind) {
        0 -> {
            // Keyed on Unit, so it fires once when the item enters composition, not on each
            // recomposition.
            LaunchedEffect(Unit) { onLoadMore() }
        }
        else -> {
            LaunchedEffect(Unit) { onLoadMore() }
        }
    }
}
