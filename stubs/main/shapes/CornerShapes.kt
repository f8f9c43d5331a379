// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt under the invented name shapes.CornerShapes:
// rounded(Float) = RoundedCornerShape(size.dp), rounded(Int) = RoundedCornerShape(percent).
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object CornerShapes {
    fun rounded(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    fun rounded(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
