// Stand-in for the members of androidx.compose.ui.unit.Velocity (a value class: x, y, toString) read from its packed
// value, under the invented name geometry.PackedFloats.
package geometry

import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

object PackedFloats {
    @JvmStatic
    fun getX(packed: Long): Float = unpackFloat1(packed)

    @JvmStatic
    fun getY(packed: Long): Float = unpackFloat2(packed)

    @JvmStatic
    fun format(packed: Long): String = Velocity(getX(packed), getY(packed)).toString()
}
