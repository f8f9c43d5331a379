/*
 * Returns null as content type; items[index] still throws when out of range.
 */
package com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail

fun IndexedContentTypeFunction(items: List<Any>, index: Int) = NullContentTypeFunction(items[index])
