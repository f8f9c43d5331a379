@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.material3.SheetState

/**
 * Hides the sheet (sheetState.hide) and returns once it is hidden. completion (null from
 * every caller) is not used.
 */
internal class SheetCollapseCoroutineAlt(
    val sheetState: SheetState,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        sheetState.hide()
    }
}
