package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
suspend fun scrollPagerToPage(pagerState: PagerState, index: Int) {
    // Jumps straight to index without any scroll animation.
    pagerState.scrollToPage(index)
}
