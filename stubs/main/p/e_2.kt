// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt (R8 moved it into package p) under
// the shrunk name p.e_2: a(Float) = RoundedCornerShape(size.dp), a(Int) = RoundedCornerShape(percent).
package p

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    @JvmStatic
    fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
