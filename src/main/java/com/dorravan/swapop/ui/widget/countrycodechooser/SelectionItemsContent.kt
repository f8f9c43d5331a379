/*
 * Lazy-list item body that draws the CountryItem at index as a countryCodeRow wired to onSelected.
 * It merges the caller's changed bits with checks on itemScope and index, then either composes the
 * row or skips it.
 */
package com.dorravan.swapop.ui.widget.countrycodechooser

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.o_2
import androidx.compose.runtime.t_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.common.countryCodeRow

class SelectionItemsContent(
    private val items: List<CountryItem>,
    private val onSelected: Function1<CountryItem, Unit>
) : (LazyItemScope, Int, o_2, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: o_2,
        changed: Int
    ) {
        val composerImpl = composer as t_2
        var dirty = changed
        if (changed and 6 == 0) {
            dirty = changed or (if (composerImpl.f(itemScope)) 4 else 2)
        }

        // With changed 128 and neither itemScope nor index reported changed, dirty becomes 128 or
        // 2 or 16 = 146, which passes the 146 test below. With changed 0 it is 18, so the row is
        // always drawn.
        if ((changed and 48) == 0) {
            dirty = dirty or if (composerImpl.d(index)) 32 else 16
        }

        // Renders the row unless nothing changed and the composer may skip it.
        if (dirty and 147 != 146 || !composerImpl.D()) {
            val item: CountryItem = items[index]
            composerImpl.Y(25585967)
            // The row is composed through a composable lambda invoked with this composer.
            val row: @Composable () -> Unit = {
            countryCodeRow(
                item,
                onSelected,
            )
            }
            @Suppress("UNCHECKED_CAST")
            (row as (Composer, Int) -> Unit)(composerImpl, 0)
            composerImpl.q(false)
        } else {
            composerImpl.R()
        }
    }
}
