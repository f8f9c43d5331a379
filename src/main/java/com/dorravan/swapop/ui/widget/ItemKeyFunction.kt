/*
 * Maps an index to its item's key through the callback; a null key throws a NullPointerException.
 */
package com.dorravan.swapop.ui.widget

import com.dorravan.swapop.ui.features.map.ScanResultCallback

internal class ItemKeyFunction<T : Any>(
    private val key: ScanResultCallback,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])!!
}
