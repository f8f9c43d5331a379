/*
 * Closes a sheet in two steps: animate it hidden, then clear the flag that keeps it shown.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A sheet's close button: hides the sheet, then marks it hidden. kind 1: the threshold sheet. */
@OptIn(ExperimentalMaterial3Api::class)
class SheetCloseAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val visibleState: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The completion handler runs on a normal end and on cancellation; the isVisible check
        // keeps the flag true if an interrupted hide left the sheet up.
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) visibleState.value = false
        }
    }
}
