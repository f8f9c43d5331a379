package com.dorravan.swapop.ui.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.internal.d_2
import androidx.compose.runtime.Composer

/**
 * Item content for a lazy list: looks up the item at the given index and hands it to itemContent.
 */
class LazyItemContentLambda(
    private val items: List<Any>,
    itemContent: d_2
) : (LazyItemScope, Int, Composer, Int) -> Unit {

    /**
     * Assigning d_2 to this function type compiles only because d_2 is a subtype of it; changing
     * either type breaks the assignment.
     */
    private val itemContent: (Any?, Composer, Int) -> Any? = itemContent

    override fun invoke(
        itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int
    ) {
        var dirty = changed
        if (changed and 6 == 0) {
            // When the caller leaves the low two bits unset, they are filled from
            // composer.changed(itemScope): 4 if true, else 2.
            dirty = changed or if (composer.changed(itemScope)) 4 else 2
        }
        if (changed and 48 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Renders the item unless nothing changed and the composer may skip it.
        if (dirty and 147 != 146 || !composer.skipping) {
            // Throws IndexOutOfBoundsException if index falls outside items.
            val item = items[index]
            composer.startReplaceGroup(74633197)
            itemContent.invoke(item, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }

}
