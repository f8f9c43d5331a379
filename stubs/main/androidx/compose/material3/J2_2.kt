// Stand-in for androidx.compose.material3.NavigationBarItemColors under its shrunk name J2_2: a..g are its
// seven colours as packed longs (selectedIcon, selectedText, selectedIndicator, unselectedIcon,
// unselectedText, disabledIcon, disabledText). The real class takes Color values, so this plain type keeps
// the longs; toColors() builds the real colours (used by Z2_2.b) and from() reads them back (used by I1_2.o).
package androidx.compose.material3

import androidx.compose.ui.graphics.Color

class J2_2(
    @JvmField val a: Long,
    @JvmField val b: Long,
    @JvmField val c: Long,
    @JvmField val d: Long,
    @JvmField val e: Long,
    @JvmField val f: Long,
    @JvmField val g: Long
) {
    fun toColors(): NavigationBarItemColors = NavigationBarItemColors(
        Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()), Color(e.toULong()),
        Color(f.toULong()), Color(g.toULong())
    )

    companion object {
        @JvmStatic
        fun from(colors: NavigationBarItemColors): J2_2 = J2_2(
            colors.selectedIconColor.value.toLong(), colors.selectedTextColor.value.toLong(),
            colors.selectedIndicatorColor.value.toLong(), colors.unselectedIconColor.value.toLong(),
            colors.unselectedTextColor.value.toLong(), colors.disabledIconColor.value.toLong(),
            colors.disabledTextColor.value.toLong()
        )
    }
}
