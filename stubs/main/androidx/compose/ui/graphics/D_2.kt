// Stand-in for androidx.compose.ui.graphics static helpers (merged) under the shrunk name D_2:
// F(color) = Color.toArgb(), a = RectangleShape, i(x, y) = TransformOrigin(x, y) as its packed value
// (TransformOrigin packs with ui-util's packFloats; Kotlin cannot read the packed value itself).
package androidx.compose.ui.graphics

import androidx.compose.ui.util.packFloats

object D_2 {
    @JvmField val a: Shape = RectangleShape

    @JvmStatic
    fun F(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun i(pivotFractionX: Float, pivotFractionY: Float): Long = packFloats(pivotFractionX, pivotFractionY)
}
