/*
 * Suspends until the given bottom sheet has finished hiding through SheetState.hide.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun DismissSheetJob(sheetState: SheetState) {
    sheetState.hide()
}
