/*
 * Gives a lazy list each item's content type by index, which is always null through
 * NullResultFunction.
 */
package com.dorravan.swapop.ui.widget

internal class ItemContentTypeFunction<T : Any>(
    private val items: List<T>,
) : (Int) -> Any? {
    private val contentType: (Any?) -> Any? = NullResultFunction

    override fun invoke(index: Int): Any? = contentType(items[index])
}
