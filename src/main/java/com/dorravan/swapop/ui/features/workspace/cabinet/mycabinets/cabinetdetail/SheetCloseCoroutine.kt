/*
 * Packages a sheet's hide as a suspend block for launch, so the launched job ends only when the
 * hide call returns or is cancelled.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class SheetCloseCoroutine(
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until sheetState.hide() returns. The scope argument is never read.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
