package com.dorravan.swapop.ui.features.workspace.battery.settings

import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls the pager to the given page.
 */
private class ScrollToPageCoroutine(private val pagerState: PagerState, private val page: Int) {

    suspend fun run() {
        // Jumps straight to the page without animating.
        pagerState.scrollToPage(page = page)
    }
}
