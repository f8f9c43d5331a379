/*
 * Gives the cabinet list's key and content-type helpers the names its assembly uses, and defines
 * the list footer as an object the list calls as a lazy item.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// The cabinet list's parts under the names its assembly (MapActionHandler mode 1) uses.

/** A row's key from its index and cabinet. */
typealias CabinetKeyWrapper = CabinetItemKey

/** A row's content type (one for every row). */
typealias CabinetContentTypeWrapper = CabinetItemContentType

/**
 * The list's end: asks for the next page ([onLoadMore]) as it comes into view. The list runs it
 * with the item's scope and its composer.
 */
class ListFooter(private val onLoadMore: () -> Unit, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The footer's content comes from lazyItemContent with this kind and callback, applied to
        // the item scope; the wrapper is called with the list's composer and 0, so the incoming
        // changed flags are not passed on.
        val body: @Composable () -> Unit = { lazyItemContent(kind, onLoadMore)(scope) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** As the list's item content. */
    @Suppress("UNCHECKED_CAST")
    fun asItem(): @Composable LazyItemScope.() -> Unit = this as @Composable LazyItemScope.() -> Unit
}
