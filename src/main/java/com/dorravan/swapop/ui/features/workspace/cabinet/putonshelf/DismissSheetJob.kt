package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf

import androidx.compose.material3.SheetState

/**
 * Same body as HideSheetJob: it only hides the sheet.
 */
suspend fun DismissSheetJob(sheetState: SheetState) {
    sheetState.hide()
}
