/*
 * Wraps a pager jump as a suspend function of a CoroutineScope; invoke ignores the scope and calls
 * run, which moves to the page at once, without animation.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Scrolls the pager to the given page.
 */
class ScrollToPageCoroutine(
    private val pagerState: PagerState,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        pagerState.scrollToPage(page = page)
    }
}
