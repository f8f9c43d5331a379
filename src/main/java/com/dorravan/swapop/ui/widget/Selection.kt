/*
 * Selectable option with a unique key, display text and optional icon.
 */
package com.dorravan.swapop.ui.widget

data class Selection(
    val uniqueName: String,
    val displayName: String,
    val icon: Int? = null,
)
