// Stand-in for androidx.compose.ui.unit.Density under the invented name unit.Density: toPx(dp) = Dp.toPx(),
// fromPx(px) = Float.toDp() (the real members have mangled JVM names).
package unit

import androidx.compose.ui.unit.Dp

interface Density : androidx.compose.ui.unit.Density {
    fun toPx(dp: Float): Float = Dp(dp).toPx()

    fun fromPx(px: Float): Float = px.toDp().value
}
