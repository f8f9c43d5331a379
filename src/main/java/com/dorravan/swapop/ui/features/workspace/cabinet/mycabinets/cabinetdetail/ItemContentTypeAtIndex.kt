/*
 * Passes items[index] to NullContentType, so each valid index yields null and an out-of-range
 * index throws.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

class ItemContentTypeAtIndex(
    val items: List<Any>
) : Function1<Int, Any?> {
    val contentType = NullContentType
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
