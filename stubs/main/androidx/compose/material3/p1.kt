// Stand-in for androidx.compose.material3.IconKt under its shrunk name p1: a is Icon(Painter, ...) and b is
// Icon(ImageVector, ...), each with the argument list of the compiled composable (tint as a packed colour,
// then the composer, the changed flags and the default mask), reached through method handles since a plain
// function cannot call a composable.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

object p1 {
    private fun icon(image: Class<*>): MethodHandle = MethodHandles.publicLookup().findStatic(
        Class.forName("androidx.compose.material3.IconKt"), "Icon-ww6aTOc",
        MethodType.methodType(
            Void.TYPE, image, String::class.java, Modifier::class.java, java.lang.Long.TYPE, Composer::class.java,
            Integer.TYPE, Integer.TYPE
        )
    )

    private val iconPainter: MethodHandle = icon(Painter::class.java)
    private val iconVector: MethodHandle = icon(ImageVector::class.java)

    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        iconPainter.invoke(painter, contentDescription, modifier, tint, composer, changed, default)
    }

    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) {
        iconVector.invoke(imageVector, contentDescription, modifier, tint, composer, changed, default)
    }
}
