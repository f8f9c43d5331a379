package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.material3.T3

/**
 * Hides the sheet (sheetState.c) and returns once it is hidden. completion is the decompiled
 * form's continuation argument and is not used.
 */
internal class SheetCollapseCoroutineAlt(
    val sheetState: T3,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.f_2<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        sheetState.c()
    }
}
