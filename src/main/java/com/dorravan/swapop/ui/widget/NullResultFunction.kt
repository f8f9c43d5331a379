/*
 * A shared function object that ignores its argument and always returns null.
 */
package com.dorravan.swapop.ui.widget

internal object NullResultFunction : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
