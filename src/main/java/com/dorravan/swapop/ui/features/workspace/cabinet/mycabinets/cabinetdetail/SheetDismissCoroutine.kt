/*
 * Turns a sheet's hide into a suspend block that launch can run, so whatever waits on the launched
 * job runs only after hide returns or is cancelled.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class SheetDismissCoroutine(
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Awaits sheetState.hide() and leaves the passed scope unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
