/*
 * Wraps one SheetState as a suspend (CoroutineScope) -> Unit value, so hiding that sheet can be
 * passed wherever a suspend block taking a CoroutineScope is accepted.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

class SheetCollapseCoroutine2(
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until sheetState.hide() completes. The scope parameter is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
