package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf

import androidx.compose.material3.SheetState

/**
 * Suspends until the sheet's hide animation completes or is cancelled.
 */
suspend fun HideSheetJob(sheetState: SheetState) {
    sheetState.hide()
}
