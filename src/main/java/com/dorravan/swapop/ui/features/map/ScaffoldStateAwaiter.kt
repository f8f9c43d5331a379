package com.dorravan.swapop.ui.features.map

import androidx.compose.material3.Z_2

/**
 * This is a suspend function, so it must be called from a coroutine such as a LaunchedEffect.
 */
suspend fun scaffoldStateAwaiter(scaffoldState: Z_2) {
    val snackbarHostState = scaffoldState.a
    snackbarHostState.c()
}
