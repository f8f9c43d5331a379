package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.material3.T3
import kotlinx.coroutines.CoroutineScope

class SheetCloseCoroutine(
    private val sheetState: T3
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until sheetState.c() returns. The scope argument is never read.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.c()
    }
}
