/*
 * Implements the threshold sheet's confirm as a () -> Unit. It reads the slider, hides the sheet
 * in the given scope, and applies the threshold once the hide coroutine finishes.
 */
package com.github.drarilio.zoomimage.subsampling.internal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.Operation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * A click action of the app, chosen by kind. Kind 1: the threshold
 * sheet's confirm; hides the sheet, marks it hidden and sets the swap threshold to the slider's
 * rounded value.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ThresholdConfirmClick(
    private val operation: Operation,
    private val scope: CoroutineScope,
    private val progress: MutableFloatState,
    private val sheetState: SheetState,
    private val visibleState: MutableState<Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // The value is read and rounded before the hide starts, so slider moves during the
        // animation are ignored; for example, 42.5 becomes 43 and 42.4 becomes 42.
        val value = progress.floatValue.roundToInt()
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            if (!sheetState.isVisible) visibleState.value = false
            // The threshold is set whether or not the sheet ended up hidden; only the visibility
            // flag depends on that.
            operation.setSwapThreshold(value)
        }
    }
}
