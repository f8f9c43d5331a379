package com.dorravan.swapop.ui.features.map


/**
 * What callback and content must hold depends on variant, and a wrong type fails only when its
 * cast runs.
 */
class MapScreenContent(
    private val callback: Any?,
    private val content: Function<*>,
    private val variant: Int
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (this.variant) {
        }
    }
}
