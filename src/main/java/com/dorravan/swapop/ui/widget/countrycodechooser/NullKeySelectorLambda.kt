/*
 * Selector that ignores its argument and always returns null.
 */
package com.dorravan.swapop.ui.widget.countrycodechooser

object NullKeySelectorLambda : Function1<Any?, Any?> {

    override fun invoke(item: Any?): Any? =  null
}
