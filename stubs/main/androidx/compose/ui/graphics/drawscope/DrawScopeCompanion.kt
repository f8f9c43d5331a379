// Stand-in for DrawScope.drawCircle$default (androidx.compose.ui.graphics.drawscope.DrawScope) under its shrunk name
// DrawScope.q0(radius, mask, color, center, scope): the mask's bits 1 and 2 leave radius and center at their defaults
// (half the smaller side, the centre), and the remaining parameters stay at theirs.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

fun DrawScope.Companion.q0(radius: Float, mask: Int, color: Color, center: Long, scope: DrawScope) {
    val r = if (mask and 2 != 0) scope.size.minDimension / 2.0f else radius
    val c = if (mask and 4 != 0) scope.center else Offset(center)
    scope.drawCircle(color, r, c)
}
