/*
 * Fills a LazyListScope in a fixed order: one entry for each item, keyed through keyFunction
 * wrapped in a ScanResultCallback and given null content types, then an entry drawn by
 * WidgetComposableCache.primaryLambda, then, only when showFooter is true, an entry drawn by
 * secondaryLambda.
 */
package com.dorravan.swapop.ui.widget

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.dorravan.swapop.ui.features.map.ScanResultCallback

/**
 * Content of a LazyColumn: the keyed items, a trailing spacer item and an optional footer item.
 */
internal class LazyListContent<T : Any>(
    private val items: List<T>,
    private val showFooter: Boolean,
    private val keyFunction: (T) -> Any?,
    private val itemContent: @Composable (T) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The cast lets the typed key function fit ScanResultCallback's (Any?) -> Any? parameter;
        // ItemKeyFunction later throws if the key it gets for an item is null.
        @Suppress("UNCHECKED_CAST")
        val scanCallback = ScanResultCallback(10, keyFunction as (Any?) -> Any?)

        scope.items(
            count = items.size,
            key = ItemKeyFunction(scanCallback, items),
            contentType = ItemContentTypeFunction(items),
            itemContent = { index ->
                itemContent(items[index])
            },
        )

        // Added after the items, so it always sits below the last one, even when the list is
        // empty.
        scope.item { WidgetComposableCache.primaryLambda.invoke(this, currentComposer, 0) }

        if (showFooter) {
            scope.item { WidgetComposableCache.secondaryLambda.invoke(this, currentComposer, 0) }
        }
    }
}
