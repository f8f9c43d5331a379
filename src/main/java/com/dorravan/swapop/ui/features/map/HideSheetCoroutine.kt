package com.dorravan.swapop.ui.features.map

import androidx.compose.material3.Z_2

/**
 * Suspends, so callers run it inside a coroutine, e.g. scope.launch.
 */
suspend fun hideSheet(scaffoldState: Z_2) {
    scaffoldState.a.c()
}
