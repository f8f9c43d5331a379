package com.dorravan.swapop.ui.widget

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that only hides the given sheet state.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetStateSuspendLambda(private val sheetState: SheetState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
