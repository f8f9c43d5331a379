/*
 * Holds one SheetState and exposes hiding it as a suspend (CoroutineScope) -> Unit value; its body
 * is identical to SheetCollapseCoroutine2.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class SheetHideCoroutine(
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends on sheetState.hide() and ignores the supplied coroutine scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
