// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the shrunk name p.e_2:
// a(Float) is RoundedCornerShape(size) with the size as a raw dp value, a(Int) is RoundedCornerShape(percent).
package p

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object e_2 {
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
