// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under its shrunk name f_2. The real
// class is final (and its constructor takes Dp values, which Java cannot pass), so this one holds a real
// Builder: the constructor's last int is the $default mask (bit 32 = tint colour, bit 64 = blend mode,
// bit 128 = autoMirror left to the default); a(builder, nodes, fill) = addPath(nodes, fill = SolidColor),
// with the o_2 nodes turned into real PathNode.MoveTo; b() = build().
package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.W
import androidx.compose.ui.unit.dp

class f_2(
    name: String,
    defaultWidth: Float,
    defaultHeight: Float,
    viewportWidth: Float,
    viewportHeight: Float,
    tintColor: Long,
    tintBlendMode: Int,
    autoMirror: Boolean,
    mask: Int,
) {
    /**
     * A caller-given blend mode (mask bit 64 clear) throws here, unlike the real Builder, which
     * accepts any tintBlendMode.
     */
    private val builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth.dp,
        defaultHeight = defaultHeight.dp,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
        tintColor = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()),
        autoMirror = if (mask and 128 != 0) false else autoMirror,
    ).also { if (mask and 64 == 0) throw UnsupportedOperationException("stand-in: tintBlendMode $tintBlendMode") }

    fun b(): g = g(builder.build())

    companion object {
        @JvmStatic
        fun a(builder: f_2, nodes: List<*>, fill: W) {
            val pathNodes = nodes.map { if (it is o_2) PathNode.MoveTo(it.x, it.y) else it as PathNode }
            builder.builder.addPath(pathNodes, fill = SolidColor(Color(fill.color.toULong())))
        }
    }
}
