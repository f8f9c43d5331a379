package com.dorravan.swapop.ui.features.map

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends; MapContent launches it from click handlers via scope.launch. The sheet rests at its
 * peek, below the map's buttons (mapContent lifts them above the peek); dragging expands it.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun showSheet(scaffoldState: BottomSheetScaffoldState) {
    scaffoldState.bottomSheetState.partialExpand()
}

/**
 * Coroutine body that expands a sheet (ToggleLoadingAction kind 1 launches it); the completion
 * argument of the decompiled call is unused.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ShowSheetCoroutine(
    private val sheetState: SheetState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.expand()
    }
}
