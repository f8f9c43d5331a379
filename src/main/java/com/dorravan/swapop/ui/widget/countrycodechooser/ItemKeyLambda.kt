/*
 * Returns MapCallbackRouter's key for the item at index; a null key throws NullPointerException.
 */
package com.dorravan.swapop.ui.widget.countrycodechooser

import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.MapCallbackRouter

class ItemKeyLambda(
    private val key: MapCallbackRouter,
    private val items: List<CountryItem>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = key.invoke(items[index])!!
}
