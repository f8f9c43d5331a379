// Stand-in for androidx.compose.foundation.layout.Arrangement under its shrunk name m_2: a is Start,
// c is Top, e is Center, g is spacedBy(space) with the space as a raw dp value.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

object m_2 {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmField
    val e: Arrangement.HorizontalOrVertical = Arrangement.Center

    @JvmStatic
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    @JvmStatic
    fun g(space: Int): Arrangement.HorizontalOrVertical = g(space.toFloat())
}
