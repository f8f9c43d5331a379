// Stand-in for androidx.compose.foundation.layout.SizeKt under its shrunk name L0_2: a and c are the
// shared fillMaxWidth()/fillMaxSize() modifiers (SizeKt.FillWholeMaxWidth/FillWholeMaxSize), g is height,
// l is size, i is heightIn and b is defaultMinSize, both in their $default form (bit 0 of the mask leaves
// the first bound unspecified, bit 1 the second). Sizes arrive as raw dp floats.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object L0_2 {
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun i(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(bound(min, mask, 1), bound(max, mask, 2))

    @JvmStatic
    fun i(modifier: Modifier, min: Float, max: Int, mask: Int): Modifier = i(modifier, min, max.toFloat(), mask)

    @JvmStatic
    fun b(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(bound(minWidth, mask, 1), bound(minHeight, mask, 2))

    private fun bound(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp.Unspecified else Dp(value)
}
