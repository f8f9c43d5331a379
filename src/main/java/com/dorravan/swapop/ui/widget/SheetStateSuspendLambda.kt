package com.dorravan.swapop.ui.widget

import androidx.compose.material3.T3
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that only calls c() on the given sheet state.
 */
class SheetStateSuspendLambda(private val sheetState: T3) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.c()
    }
}
