// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the shrunk name p.e_2: a is
// RoundedCornerShape(size) with the corner size as a raw dp value.
package p

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object e_2 {
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    @JvmStatic
    fun a(size: Int): RoundedCornerShape = a(size.toFloat())
}
