/*
 * Draws the error-record list row at index; a click opens error detail with the record's orderSn
 * and uid.
 */
package com.dorravan.swapop.ui.features.workspace.user.errorrecord

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecord
import app.ui.common.UiHelpers

@Composable
fun LazyItemScope.ErrorRecordItemContent(
    items: List<SwapRecord>,
    index: Int,
    onGoErrorDetail: (Long, Long) -> Unit,
) = items[index].let { t ->
    val onClick = remember(onGoErrorDetail) {
        { record: SwapRecord -> onGoErrorDetail(record.orderSn, record.uid) }
    }
    UiHelpers.swapRecordRow(t, onClick)
}
