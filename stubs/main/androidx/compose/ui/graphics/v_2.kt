// Stand-in for androidx.compose.ui.graphics.Color under its shrunk name v_2: the companion's colours as
// packed Long values (b Black, d Gray, e LightGray, f White, j Transparent, k Unspecified, in the
// companion's declaration order) and b(color, alpha) = color.copy(alpha = alpha).
package androidx.compose.ui.graphics

object v_2 {
    @JvmField val b: Long = Color.Black.value.toLong()
    @JvmField val d: Long = Color.Gray.value.toLong()
    @JvmField val e: Long = Color.LightGray.value.toLong()
    @JvmField val f: Long = Color.White.value.toLong()
    @JvmField val j: Long = Color.Transparent.value.toLong()
    @JvmField val k: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
