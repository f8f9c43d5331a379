/*
 * Returns null as each item's content type via NullKeySelectorLambda; an index outside items
 * throws.
 */
package com.dorravan.swapop.ui.widget.countrycodechooser

class ContentTypeLambda(
    private val items: List<CountryItem>
) : Function1<Int, Any?> {

    private val contentType: Function1<Any?, Any?> = NullKeySelectorLambda

    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }

}
