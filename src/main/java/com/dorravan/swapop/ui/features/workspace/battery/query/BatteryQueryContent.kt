/*
 * Builds Compose pieces for the battery query screen and related detail pages. The battery entry
 * factory turns a click on a BatteryCard into the caller's callback with that item. The voltage
 * grid places weighted cells in a FlowRow and pads the last row with empty weighted spacers. The
 * cabinet detail block and the error detail item wrap shared list content in a LazyColumn and in a
 * single lazy item.
 */
package com.dorravan.swapop.ui.features.workspace.battery.query

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinListInfo
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.cabinetDetailItems
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.UiState as BatteryErrorUiState
import components.BatteryCard
import theme.AppTypography
import theme.StatusColors
import widgets.ErrorDetailCard

// Content for one battery entry of the query list
internal fun batteryItemContent(onItemClick: (BatteryItem) -> Unit): @Composable (BatteryItem) -> Unit = {
    BatteryCard(it) { item -> onItemClick(item) }
}

/**
 * FlowRow belongs to the experimental layout API, so this opt-in is required to call it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BatteryVoltageGrid(voltages: List<String>) {
    FlowRow {
        // Empty cells that fill up the last row to four columns
        val remaining = (4 - voltages.size % 4) % 4
        // Worked example: 6 voltages give (4 - 2) % 4 = 2 spacers, and 8 voltages give (4 - 0) % 4
        // = 0, where the outer modulo stops a full empty row of four.
        voltages.forEachIndexed { index, voltage ->
            Column(
                modifier = Modifier.weight(1f).clip(RoundedCornerShape(12)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The header strip shows the cell's position counted from 1, so the first voltage
                // is labelled 1.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(StatusColors.cellHeaderBg)
                        .padding(vertical = 2.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "${index + 1}",
                        style = AppTypography.bodyMedium.copy(color = StatusColors.textPrimary)
                    )
                }
                // The value strip shows the voltage string as given with a V suffix; nothing is
                // parsed, so any text passes straight through.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(StatusColors.cellValueBg)
                        .padding(vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "${voltage}V",
                        style = AppTypography.bodyMedium.copy(color = StatusColors.textPrimary)
                    )
                }
            }
        }
        if (remaining > 0) {
            // The spacers carry the same weight as real cells, so the cells in a short last row
            // are not stretched wider.
            repeat(remaining) { Spacer(modifier = Modifier.weight(1f).background(Color.Transparent)) }
        }
    }
}

// Pull-to-refresh content of the cabinet detail page
internal fun cabinetDetailContent(info: CabinListInfo): @Composable BoxScope.() -> Unit = {
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(StatusColors.pageBackground),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        contentPadding = PaddingValues(16.dp)
    ) {
        cabinetDetailItems(info)
    }
}

/**
 * Adds exactly one item holding an ErrorDetailCard for the given state, for use inside a caller's
 * LazyColumn.
 */
internal fun LazyListScope.errorDetailItem(state: BatteryErrorUiState) {
    item { ErrorDetailCard(state) }
}
