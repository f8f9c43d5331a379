package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.material3.T3
import kotlinx.coroutines.CoroutineScope

class SheetHideCoroutine(
    private val sheetState: T3
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends on sheetState.c() and ignores the supplied coroutine scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.c()
    }
}
