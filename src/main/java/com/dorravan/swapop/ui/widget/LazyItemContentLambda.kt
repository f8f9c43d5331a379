package com.dorravan.swapop.ui.widget

import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.internal.d_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.t_2

/**
 * Item content for a lazy list: looks up the item at the given index and hands it to itemContent.
 */
class LazyItemContentLambda(
    private val items: List<Any>,
    itemContent: d_2
) : (c_2, Int, o_2, Int) -> Unit {

    /**
     * Assigning d_2 to this function type compiles only because d_2 is a subtype of it; changing
     * either type breaks the assignment.
     */
    private val itemContent: (Any?, o_2, Int) -> Any? = itemContent

    override fun invoke(
        itemScope: c_2, index: Int, composer: o_2, changed: Int
    ) {
        val composerImpl = composer as t_2
        var dirty = changed
        if (changed and 6 == 0) {
            // When the caller leaves the low two bits unset, they are filled from
            // composerImpl.f(itemScope): 4 if true, else 2.
            dirty = changed or if (composerImpl.f(itemScope)) 4 else 2
        }
        if (changed and 48 == 0) {
            dirty = dirty or if (composerImpl.d(index)) 32 else 16
        }
        // Renders the item unless nothing changed and the composer may skip it.
        if (dirty and 147 != 146 || !composerImpl.D()) {
            // Throws IndexOutOfBoundsException if index falls outside items.
            val item = items[index]
            composerImpl.Y(74633197)
            itemContent.invoke(item, composerImpl, 0)
            composerImpl.q(false)
        } else {
            composerImpl.R()
        }
    }

}
