package com.dorravan.swapop.ui.features.workspace.battery.query

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import components.BatteryCard
import theme.AppTypography
import theme.StatusColors

// Content for one battery entry of the query list
internal fun batteryItemContent(onItemClick: (BatteryItem) -> Unit): @Composable (BatteryItem) -> Unit = {
    BatteryCard(it) { item -> onItemClick(item) }
}

/**
 * Draws each voltage as a numbered cell, with a header above a value.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BatteryVoltageGrid(voltages: List<String>) {
    // Each cell and each trailing spacer takes weight(1f), so cells in the same row share its
    // width equally.
    FlowRow {
        // Empty cells that fill up the last row to four columns
        val remaining = 4 - voltages.size % 4
        voltages.forEachIndexed { index, voltage ->
            Column(
                modifier = Modifier.weight(1f).clip(RoundedCornerShape(12)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(StatusColors.cellHeaderBg)
                        .padding(vertical = 2.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Cells are numbered from 1, not from the list index.
                    Text(
                        text = "${index + 1}",
                        style = AppTypography.bodyMedium.copy(color = StatusColors.textPrimary)
                    )
                }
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
        // For example, 10 voltages give 10 % 4 = 2, so 4 - 2 = 2 spacers are added.
        if (remaining > 0) {
            repeat(remaining) { Spacer(modifier = Modifier.weight(1f).background(Color.Transparent)) }
        }
    }
}
