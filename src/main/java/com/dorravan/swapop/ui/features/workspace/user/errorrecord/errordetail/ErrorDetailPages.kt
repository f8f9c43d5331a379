package com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.lambdas.SwitchLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.user.RiderInfoRow
import com.dorravan.swapop.ui.features.workspace.user.RiderPage
import theme.AppTypography
import theme.LabelTextColor
import theme.PageBackground
import theme.StatusColors

/** One order's battery: the SOC, distance and time at its two life records and their deltas, then its alarms. */
@Composable
fun BatteryErrorDetailPage(onBack: () -> Unit, viewModel: BatteryErrorDetailViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    BatteryErrorPageContent(onBack, uiState)
}

@Composable
fun BatteryErrorPageContent(onBack: () -> Unit, uiState: UiState) {
    RiderPage(stringResource(R.string.battery_error_detail), onBack) {
        // The list is built by SwitchLambda 15: the deltas, then one card per alarm, then a spacer.
        val listContent = remember(uiState) { SwitchLambda(15, ErrorDetailInfo(uiState)) }
        LazyColumn(
            Modifier
                .fillMaxSize()
                .background(PageBackground)
                .padding(horizontal = 16.dp)
        ) {
            listContent(this)
        }
    }
}

/** Start, end and delta of SOC, distance and time, as three rows under a header. */
@Composable
fun ErrorDeltaTable(uiState: UiState) {
    Column {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp)
                .background(Color.White, RoundedCornerShape(4.dp))
                .padding(12.dp)
        ) {
            DeltaRow("", stringResource(R.string.battery_life_start), stringResource(R.string.battery_life_end), stringResource(R.string.battery_life_delta), header = true)
            DeltaRow(stringResource(R.string.battery_life_soc), uiState.soc0, uiState.soc1, uiState.socDelta)
            DeltaRow(stringResource(R.string.battery_life_distance), uiState.distance0, uiState.distance1, uiState.distanceDelta)
            DeltaRow(stringResource(R.string.battery_life_time), uiState.time0, uiState.time1, uiState.timeDelta)
        }
        Text(
            stringResource(R.string.battery_alarms, uiState.errorList.size),
            style = AppTypography.titleMedium,
            modifier = Modifier.padding(vertical = 8.dp),
        )
    }
}

@Composable
private fun DeltaRow(label: String, start: String, end: String, delta: String, header: Boolean = false) {
    val style = if (header) AppTypography.bodySmall else AppTypography.body
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(label, style = AppTypography.body.copy(color = LabelTextColor), modifier = Modifier.weight(1f))
        Text(start, style = style, textAlign = TextAlign.End, modifier = Modifier.weight(1.4f))
        Text(end, style = style, textAlign = TextAlign.End, modifier = Modifier.weight(1.4f))
        Text(delta, style = style.copy(color = if (header) LabelTextColor else StatusColors.accent), textAlign = TextAlign.End, modifier = Modifier.weight(1.4f))
    }
}

/** One alarm: what it was, when, and what to do. */
@Composable
fun ErrorDetailCard(error: BatteryError) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .background(Color.White, RoundedCornerShape(4.dp))
            .padding(12.dp)
    ) {
        Text(error.alarmDesc, style = AppTypography.titleMedium.copy(color = StatusColors.error))
        RiderInfoRow(stringResource(R.string.battery_alarm_time), error.time)
        RiderInfoRow(stringResource(R.string.battery_alarm_solution), error.solution)
    }
}
