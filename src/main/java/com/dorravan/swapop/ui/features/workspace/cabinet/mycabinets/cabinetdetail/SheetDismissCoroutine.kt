package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.material3.T3
import kotlinx.coroutines.CoroutineScope

class SheetDismissCoroutine(
    private val sheetState: T3
) : suspend (CoroutineScope) -> Unit {
    /**
     * Awaits sheetState.c() and leaves the passed scope unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.c()
    }
}
