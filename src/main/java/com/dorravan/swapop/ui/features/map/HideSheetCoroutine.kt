/*
 * Suspends until the scaffold's bottom sheet is hidden; MapContent launches it without waiting.
 */
package com.dorravan.swapop.ui.features.map

import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api

@OptIn(ExperimentalMaterial3Api::class)
suspend fun hideSheet(scaffoldState: BottomSheetScaffoldState) {
    scaffoldState.bottomSheetState.hide()
}
