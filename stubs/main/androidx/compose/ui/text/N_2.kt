// Stand-in for androidx.compose.ui.text.TextStyle under its shrunk name N_2. The real class is final, so
// this one holds a real TextStyle. a(style, ..., mask) = style.copy(...)$default: the sites set colour
// (mask bit 1) and font weight (bit 4) only, so the other arguments stay at their defaults.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.n

class N_2(val textStyle: TextStyle) {
    companion object {
        @JvmStatic
        fun a(
            style: N_2,
            color: Long,
            fontSize: Long,
            fontWeight: n?,
            fontStyle: Any?,
            fontFamily: Any?,
            letterSpacing: Long,
            textAlign: Int,
            lineHeight: Long,
            textIndent: Any?,
            platformStyle: Any?,
            mask: Int,
        ): N_2 {
            val base = style.textStyle
            // Only colour and weight reach copy; the other arguments are ignored even with their
            // mask bit clear, unlike the real copy.
            return N_2(
                base.copy(
                    color = if (mask and 1 != 0) base.color else Color(color.toULong()),
                    fontWeight = if (mask and 4 != 0) base.fontWeight else fontWeight?.fontWeight,
                )
            )
        }
    }
}
