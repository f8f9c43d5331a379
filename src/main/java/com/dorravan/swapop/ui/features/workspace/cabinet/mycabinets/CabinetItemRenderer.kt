/*
 * Builds the lazy list's per-index item content: each cabinet row gets a 12dp spacer above it,
 * clicks forward the row's item to onGoDetail, and the last row gets 24dp more below it.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.ComposeUtils

/**
 * The row is read from items, but the last-row check uses cabinetList's size, so the bottom spacer
 * lands after the final row only when both lists are the same length; with five cabinets, index 4
 * gets it.
 */
fun cabinetItemRenderer(
    items: List<CabinetItemData>,
    onGoDetail: (CabinetItemData) -> Unit,
    cabinetList: List<CabinetItemData>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    Spacer(Modifier.height(12.dp))
    ComposeUtils.CabinetItemRow(
        item = item,
        onClick = { onGoDetail(it) }
    )
    // Extra bottom spacing after the last cabinet.
    if (index == cabinetList.size - 1) {
        Spacer(Modifier.height(24.dp))
    }
}
