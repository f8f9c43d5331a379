package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.material3.T3
import kotlinx.coroutines.CoroutineScope

class SheetCollapseCoroutine2(
    private val sheetState: T3
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until sheetState.c() completes. The scope parameter is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.c()
    }
}
