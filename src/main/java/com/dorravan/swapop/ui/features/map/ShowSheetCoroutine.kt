package com.dorravan.swapop.ui.features.map

import androidx.compose.material3.Z_2

/**
 * Suspends; MapContent launches it from click handlers via scope.launch.
 */
suspend fun showSheet(scaffoldState: Z_2) {
    scaffoldState.a.e()
}
