/*
 * Moves a pager to a given page. ScrollPagerToPage wraps this so a tab click can launch it as a
 * block.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
suspend fun scrollPagerToPage(pagerState: PagerState, index: Int) {
    // scrollToPage jumps to the page at once, without animating.
    pagerState.scrollToPage(index)
}

/** The move of a tab's click as a launched block: [scrollPagerToPage] to [index]. */
class ScrollPagerToPage(
    private val pagerState: PagerState,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        scrollPagerToPage(pagerState, index)
    }
}
