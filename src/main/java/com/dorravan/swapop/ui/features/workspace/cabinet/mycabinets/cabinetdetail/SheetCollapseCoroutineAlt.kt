package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.material3.T3

/**
 * Hides the sheet (sheetState.c) and returns once it is hidden. completion (null from
 * every caller) is not used.
 */
internal class SheetCollapseCoroutineAlt(
    val sheetState: T3,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        sheetState.c()
    }
}
