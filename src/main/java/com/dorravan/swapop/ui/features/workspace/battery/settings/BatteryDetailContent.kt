package com.dorravan.swapop.ui.features.workspace.battery.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import theme.AccentColor

/**
 * Tabs for the two detail pages; tapping one scrolls the pager to it.
 */
@Composable
internal fun BatteryDetailTabs(pagerState: PagerState, scope: CoroutineScope) {
    // The tab count is fixed at two, so the pager should have two pages for the selection to
    // match.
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
