/*
 * Composable body for a box scope that lays out a pull-to-refresh list. Unless skipped, it builds
 * a full-width modifier, padding and spacing, and remembers a LazyListContent made from items,
 * enabled and onRefresh, with each item drawn by content. It then hands these, with pullState, to
 * G.c_2.i. The remembered content keeps its identity until items, onRefresh, content or enabled
 * change.
 */
package com.dorravan.swapop.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.F_2
import androidx.compose.runtime.internal.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PullToRefreshContent(
    val modifier: Modifier,
    val pullState: F_2,
    val items: List<Any>,
    val onRefresh: Function1<Any, Unit>,
    content: d_2,
    val enabled: Boolean
) : (BoxScope, Composer, Int) -> Unit {

    val content: (Any?, Composer, Int) -> Any? = content

    override fun invoke(
        boxScope: BoxScope, composer: Composer, changed: Int
    ) {
        // Bits 1 and 16 of changed decide whether the body may be skipped: only the value 16 with
        // the composer skipping skips.
        if (changed and 17 != 16 || !composer.skipping){
            val fillElement = Modifier.fillMaxWidth()
            // The caller's modifier comes first, and fill-width is appended after it.
            val fillModifier = modifier.then(fillElement)
            val start = 16f
            val top = 16f
            val end = 16f
            val bottom = 16f
            val contentPadding = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
            val spacing = 8f

            val arrangement = Arrangement.spacedBy(spacing.dp)

            composer.startReplaceGroup(1593166811)
            // Kotlin's or does not short-circuit, so all four checks run on every pass and the
            // composer records each value in the same order.
            val invalid = composer.changedInstance(items) or composer.changed(onRefresh) or composer.changed(
                content
            ) or composer.changed(enabled)
            // Reuses the remembered list content unless one of its inputs changed.
            var listContent = composer.rememberedValue()
            // On a first composition the slot holds Composer.Empty, so the content is built even
            // when no input is reported changed.
            if (invalid or (listContent === Composer.Empty)) {
                val itemContent = content as d_2
                // Each item is drawn by content with the composer that is current when the lambda
                // runs, and a changed value of 0.
                listContent = LazyListContent(items, enabled, onRefresh) { item -> itemContent.invoke(item, currentComposer, 0) }
                composer.updateRememberedValue(listContent)
            }
            composer.endReplaceGroup()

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
                composer, 24960, 232
            )
        } else composer.skipToGroupEnd()
    }

}
