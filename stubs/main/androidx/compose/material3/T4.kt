// Stand-in for androidx.compose.material3.SurfaceKt under its shrunk name T4: a is Surface(modifier, shape,
// color, contentColor, tonalElevation, shadowElevation, border, content) with the argument list of the
// compiled composable (colours as packed longs, elevations as raw dp floats), reached through a method handle
// since a plain function cannot call a composable.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

object T4 {
    private val surface: MethodHandle = MethodHandles.publicLookup().findStatic(
        Class.forName("androidx.compose.material3.SurfaceKt"), "Surface-T9BRK9s",
        MethodType.methodType(
            Void.TYPE, Modifier::class.java, Shape::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE,
            java.lang.Float.TYPE, java.lang.Float.TYPE, BorderStroke::class.java, Function2::class.java,
            Composer::class.java, Integer.TYPE, Integer.TYPE
        )
    )

    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int
    ) {
        surface.invoke(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, default)
    }
}
