package com.dorravan.swapop.ui.widget.countrycodechooser

class ItemKeyLambda(
    private val key: (Any?) -> Any?, // a MapCallbackRouter (index 1: the country's code)
    private val items: List<CountryItem>
) : Function1<Int, Any> {
    /**
     * The key for a position is key applied to items[index]; index must be within items.
     */
    override fun invoke(index: Int): Any = key.invoke(items[index])!!
}
