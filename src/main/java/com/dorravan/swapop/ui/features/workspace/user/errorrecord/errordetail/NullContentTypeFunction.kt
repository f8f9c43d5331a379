/*
 * Ignores item and returns null, so every item shares one content type.
 */
package com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail

fun NullContentTypeFunction(item: Any?): Any? = null
