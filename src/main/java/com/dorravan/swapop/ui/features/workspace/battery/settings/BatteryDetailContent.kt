/*
 * Builds the battery detail screen's tab row and its content column. Each tab's selected flag
 * compares its index with the pager's current page, so the highlight follows the pager however the
 * page changes. The content column reads two State values, so Compose redraws the text when either
 * one changes.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.battery.settings2.BatteryType
import theme.AppTypography
import theme.LabelTextColor
import theme.AccentColor

/**
 * Tabs for the two detail pages; tapping one scrolls the pager to it.
 */
@Composable
internal fun BatteryDetailTabs(pagerState: PagerState, scope: CoroutineScope) {
    // Indices 0 and 1 are the only tabs, so any further page in the pager would get no tab.
    for (i in 0 until 2) {
        Tab(
            selected = i == pagerState.currentPage,
            onClick = BatteryDetailLaunchAction(scope, pagerState, i, 0),
            modifier = Modifier.fillMaxWidth(),
            text = { BatteryDetailTitleText(i).invoke(currentComposer, 0) },
            selectedContentColor = AccentColor,
            unselectedContentColor = Color.Black,
        )
    }
}

/**
 * Shows the hardware info and the battery type.
 */
@Composable
private fun BatteryDetailContent(hardwareInfoState: State<String>, settingsState: State<BatteryType>) {
    val modifier = Modifier
    val typography = AppTypography
    Column(modifier = modifier) {
        Text(text = stringResource(R.string.hardware_info), style = typography.titleSmall.copy(color = LabelTextColor))
        Text(text = hardwareInfoState.value, style = typography.bodyLarge)
        // The spacer only adds height, putting 8dp between the hardware block and the battery type
        // block.
        Spacer(modifier = modifier.height(8.dp))
        Text(text = stringResource(R.string.battery_name), style = typography.titleSmall.copy(color = LabelTextColor))
        // The stored BatteryType maps to a string resource id, and stringResource resolves that id
        // in the current locale.
        Text(text = stringResource(settingsState.value.nameResId()), style = typography.bodyLarge)
    }
}
