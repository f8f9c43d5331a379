package com.dorravan.swapop.ui.widget

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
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
        // Built once per invocation and shared by every key lookup. Keys must be unique, as
        // LazyColumn requires.
        val scanCallback = ScanResultCallback(10, keyFunction)

        scope.items(
            count = items.size,
            key = ItemKeyFunction(scanCallback, items),
            contentType = ItemContentTypeFunction(items),
            itemContent = { index ->
                itemContent(items[index])
            },
        )

        // The spacer always follows the items, even when the list is empty. The footer comes after
        // it only when showFooter is true.
        scope.item(content = WidgetComposableCache.spacerLambda)

        if (showFooter) {
            scope.item(content = WidgetComposableCache.loadingLambda)
        }
    }
}
