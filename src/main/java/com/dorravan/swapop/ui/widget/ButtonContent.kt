/*
 * Wraps a button label as a row composable that draws the text in the shared button text style;
 * variant 0 and every other variant value draw the same Text.
 */
package com.dorravan.swapop.ui.widget

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.ButtonTextStyles

internal class ButtonContent(
    private val text: String,
    private val variant: Int,
) {
    val content: @Composable RowScope.() -> Unit = {
        when (variant) {
            0 -> {
                Text(text = text, style = ButtonTextStyles.styles.button)
            }
            else -> {
                Text(text = text, style = ButtonTextStyles.styles.button)
            }
        }
    }
}
