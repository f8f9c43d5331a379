/*
 * Gives the lazy-list key for index by applying key to items[index].
 */
package com.dorravan.swapop.ui.features.workspace.user.errorrecord

fun IndexedKeyFunction(
    key: (item: Any) -> Any,
    items: List<Any>,
    index: Int,
) = key(items[index])
