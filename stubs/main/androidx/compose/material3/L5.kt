// Stand-in for androidx.compose.material3.TextKt under its shrunk name L5: b is Text(String, ...) and c is
// Text(AnnotatedString, ...), each with the argument list of the compiled composable (colours and text units
// as packed longs, font style and text align boxed, then the composer, the changed flags and the default
// mask). The calls go to the real composables through method handles, since a plain function cannot call a
// composable.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

object L5 {
    private fun text(value: Class<*>, vararg inlineContent: Class<*>): MethodHandle = MethodHandles.publicLookup().findStatic(
        Class.forName("androidx.compose.material3.TextKt"), if (inlineContent.isEmpty()) "Text--4IGK_g" else "Text-IbK3jfQ",
        MethodType.methodType(
            Void.TYPE,
            listOf(
                value, Modifier::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE, FontStyle::class.java,
                FontWeight::class.java, FontFamily::class.java, java.lang.Long.TYPE, TextDecoration::class.java,
                TextAlign::class.java, java.lang.Long.TYPE, Integer.TYPE, java.lang.Boolean.TYPE, Integer.TYPE, Integer.TYPE
            ) + inlineContent + listOf(
                Function1::class.java, TextStyle::class.java, Composer::class.java, Integer.TYPE, Integer.TYPE, Integer.TYPE
            )
        )
    )

    private val textString: MethodHandle = text(String::class.java)
    private val textAnnotated: MethodHandle = text(AnnotatedString::class.java, Map::class.java)

    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        textString.invoke(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default
        )
    }

    @JvmStatic
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>?,
        onTextLayout: Function1<*, *>?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) {
        textAnnotated.invoke(
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style, composer, changed,
            changed1, default
        )
    }
}
