// Stand-in for androidx.compose.material3.TextFieldDefaults under its shrunk name y5: a is the
// TextFieldDefaults object, d is TextFieldDefaults.colors(focusedContainerColor, unfocusedContainerColor,
// focusedIndicatorColor, unfocusedIndicatorColor) with the colours as packed longs, run with the caller's
// composer (through a composable lambda, since a plain function cannot call a composable).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object y5 {
    @JvmField
    val a: TextFieldDefaults = TextFieldDefaults

    private val colors: @Composable (Long, Long, Long, Long) -> TextFieldColors = { focusedContainer, unfocusedContainer, focusedIndicator, unfocusedIndicator ->
        TextFieldDefaults.colors(
            focusedContainerColor = Color(focusedContainer.toULong()),
            unfocusedContainerColor = Color(unfocusedContainer.toULong()),
            focusedIndicatorColor = Color(focusedIndicator.toULong()),
            unfocusedIndicatorColor = Color(unfocusedIndicator.toULong())
        )
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(focusedContainerColor: Long, unfocusedContainerColor: Long, focusedIndicatorColor: Long, unfocusedIndicatorColor: Long, composer: Composer): TextFieldColors =
        (colors as (Long, Long, Long, Long, Composer, Int) -> TextFieldColors)(
            focusedContainerColor, unfocusedContainerColor, focusedIndicatorColor, unfocusedIndicatorColor, composer, 0
        )
}
