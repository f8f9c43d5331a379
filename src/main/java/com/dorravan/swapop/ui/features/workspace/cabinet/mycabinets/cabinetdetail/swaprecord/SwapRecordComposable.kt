/*
 * Supplies the composable that draws a single swap record as one row through swapRecordRow.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord

import androidx.compose.runtime.Composable
import common.swapRecordRow

internal fun SwapRecordComposable(): @Composable (SwapRecord) -> Unit {
    return { record ->
       swapRecordRow(record = record)
    }
}
