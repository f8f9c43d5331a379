// Stand-in for the merged material3 statics under the shrunk name I1_2: l is TextButton (ButtonKt), h is
// IconButton without a shape (IconButtonKt; that overload is kept in the library for binary compatibility
// only), each with the argument list of the compiled composable, and o is NavigationBarItemDefaults' default
// item colours for a colour scheme (an internal member), as the J2_2 stand-in. All three are reached through
// method handles, which also lets a plain function call a composable.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

object I1_2 {
    private val textButton: MethodHandle = MethodHandles.publicLookup().findStatic(
        Class.forName("androidx.compose.material3.ButtonKt"), "TextButton",
        MethodType.methodType(
            Void.TYPE, Function0::class.java, Modifier::class.java, java.lang.Boolean.TYPE, Shape::class.java,
            ButtonColors::class.java, ButtonElevation::class.java, BorderStroke::class.java, PaddingValues::class.java,
            MutableInteractionSource::class.java, Function3::class.java, Composer::class.java, Integer.TYPE, Integer.TYPE
        )
    )

    private val iconButton: MethodHandle = MethodHandles.publicLookup().findStatic(
        Class.forName("androidx.compose.material3.IconButtonKt"), "IconButton",
        MethodType.methodType(
            Void.TYPE, Function0::class.java, Modifier::class.java, java.lang.Boolean.TYPE, IconButtonColors::class.java,
            MutableInteractionSource::class.java, Function2::class.java, Composer::class.java, Integer.TYPE, Integer.TYPE
        )
    )

    private val defaultNavigationBarItemColors: MethodHandle = MethodHandles.publicLookup().findVirtual(
        NavigationBarItemDefaults::class.java, "getDefaultNavigationBarItemColors\$material3",
        MethodType.methodType(NavigationBarItemColors::class.java, ColorScheme::class.java)
    )

    @JvmStatic
    fun l(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int
    ) {
        textButton.invoke(
            onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer,
            changed, default
        )
    }

    @JvmStatic
    fun h(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int
    ) {
        iconButton.invoke(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, default)
    }

    @JvmStatic
    fun o(colorScheme: ColorScheme): J2_2 =
        J2_2.from(defaultNavigationBarItemColors.invoke(NavigationBarItemDefaults, colorScheme) as NavigationBarItemColors)
}
