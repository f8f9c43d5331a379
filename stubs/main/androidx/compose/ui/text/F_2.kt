// Stand-in for androidx.compose.ui.text.SpanStyle under its shrunk name F_2. The real class is final (and
// its constructor takes Color and TextUnit values, which Java cannot pass), so this one holds a real
// SpanStyle. The last int is the $default mask over the real constructor's parameters; the sites set
// colour (bit 1), font size (2), weight (4) and style (8) only, so the others stay at their defaults.
package androidx.compose.ui.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.l_2
import androidx.compose.ui.text.font.n
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

class F_2(
    color: Long,
    fontSize: Long,
    fontWeight: n?,
    fontStyle: l_2?,
    fontSynthesis: Any?,
    fontFamily: Any?,
    fontFeatureSettings: String?,
    letterSpacing: Long,
    baselineShift: Any?,
    textGeometricTransform: Any?,
    localeList: Any?,
    background: Long,
    textDecoration: Any?,
    shadow: Any?,
    mask: Int,
) {
    /**
     * Only colour, size, weight and style reach the SpanStyle; the other arguments are ignored
     * even with their mask bit clear, unlike the real constructor.
     */
    val spanStyle: SpanStyle = SpanStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
        fontWeight = if (mask and 4 != 0) null else fontWeight?.fontWeight,
        fontStyle = if (mask and 8 != 0) null else fontStyle?.let { FontStyle(it.value) },
    )

    private companion object {
        // A TextUnit packed in a Long: the unit in bits 32-39 (1 = sp, 2 = em), the float in the low bits.
        fun textUnit(packed: Long): TextUnit {
            val value = Float.fromBits(packed.toInt())
            return when (packed and 0xFF00000000L) {
                0x100000000L -> value.sp
                0x200000000L -> value.em
                else -> TextUnit.Unspecified
            }
        }
    }
}
