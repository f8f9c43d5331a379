/*
 * Draws a 2dp accent bar with rounded ends under the tab of the pager's current page.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AccentColor

/**
 * Draws the indicator under the current page's tab.
 */
@Composable
internal fun TabIndicatorContent(pagerState: PagerState, tabPositions: List<TabPosition>) {
    // The current page indexes tabPositions directly, so the list needs an entry for every page;
    // tabIndicatorOffset then sets the bar's width and offset to match that tab.
    val modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]) }
    Box(
        modifier = modifier.height(2.dp).background(AccentColor, RoundedCornerShape(1.dp)),
    )
}
