package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// The cabinet list's parts under the names its assembly (MapActionHandler mode 1) uses.

/** A row's key from its index and cabinet. */
typealias CabinetKeyWrapper = CabinetItemKey

/** A row's content type (one for every row). */
typealias CabinetContentTypeWrapper = CabinetItemContentType

/** The list's end: asks for the next page ([onLoadMore]) as it comes into view. */
class ListFooter(private val onLoadMore: () -> Unit, private val kind: Int) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        lazyItemContent(kind, onLoadMore)(scope)
    }
}
