/*
 * Hides the given sheet with SheetState.hide, suspending until the sheet is hidden.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun HideSheetJob(sheetState: SheetState) {
    sheetState.hide()
}
