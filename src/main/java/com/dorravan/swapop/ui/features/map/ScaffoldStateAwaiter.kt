package com.dorravan.swapop.ui.features.map

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * This is a suspend function, so it must be called from a coroutine such as a LaunchedEffect.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun scaffoldStateAwaiter(scaffoldState: BottomSheetScaffoldState) {
    val snackbarHostState = scaffoldState.bottomSheetState
    snackbarHostState.hide()
}

/**
 * Coroutine body that hides a sheet (ToggleLoadingAction kind 0 launches it); the completion
 * argument of the decompiled call is unused.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ScaffoldStateAwaiter(
    private val sheetState: SheetState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
