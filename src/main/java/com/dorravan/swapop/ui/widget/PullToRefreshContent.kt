package com.dorravan.swapop.ui.widget

import androidx.compose.foundation.layout.L0_2
import androidx.compose.foundation.layout.m_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.z0_2
import androidx.compose.foundation.lazy.F_2
import androidx.compose.runtime.internal.d_2
import androidx.compose.runtime.n
import androidx.compose.runtime.o_2
import androidx.compose.runtime.t_2
import androidx.compose.runtime.currentComposer

/**
 * Box content that lays out items in a padded, spaced lazy list driven by pullState.
 */
class PullToRefreshContent(
    val modifier: androidx.compose.ui.t_2,
    val pullState: F_2,
    val items: List<Any>,
    val onRefresh: Function1<Any, Unit>,
    content: d_2,
    val enabled: Boolean
) : (v_2, o_2, Int) -> Unit {

    val content: (Any?, o_2, Int) -> Any? = content

    override fun invoke(
        boxScope: v_2, composer: o_2, changed: Int
    ) {
        val composerImpl = composer as t_2
        // Bits 1 and 16 of changed decide whether the body may be skipped: only the value 16 with
        // D() true skips.
        if (changed and 17 != 16 || !composerImpl.D()){
            val fillElement = L0_2.a
            val fillModifier = modifier.g(fillElement)
            // Padding is 16 on every side, and items are spaced 8 apart.
            val start = 16f
            val top = 16f
            val end = 16f
            val bottom = 16f
            val contentPadding = z0_2(start, top, end, bottom)
            val spacing = 8f

            val arrangement = m_2.g(spacing)

            composerImpl.Y(1593166811)
            // Any one of the four inputs reporting true forces a new LazyListContent. Add any new
            // input here too.
            val invalid = composerImpl.h(items) or composerImpl.f(onRefresh) or composerImpl.f(
                content
            ) or composerImpl.g(enabled)
            // Reuses the remembered list content unless one of its inputs changed.
            var listContent = composerImpl.M()
            if (invalid or (listContent === n.a)) {
                // content was assigned from a d_2, so this cast back always succeeds.
                val itemContent = content as d_2
                listContent = LazyListContent(items, enabled, onRefresh) { item -> itemContent.invoke(item, currentComposer, 0) }
                composerImpl.i0(listContent)
            }
            composerImpl.q(false)

            G.c_2.i(
                fillModifier,
                pullState,
                contentPadding,
                false,
                arrangement,
                null,
                null,
                false,
                listContent as Function1<*, *>,
                composerImpl, 24960, 232
            )
        } else composerImpl.R()
    }

}
