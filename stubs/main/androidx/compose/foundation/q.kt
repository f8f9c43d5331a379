// Stand-in for the merged statics of androidx.compose.foundation under the shrunk name q: b is
// Image(painter, ...) (ImageKt), c is background(color, shape) (BackgroundKt), e is basicMarquee() with
// every parameter left to its default (BasicMarqueeKt; R8 kept only placeholder arguments), i is
// clickable(enabled, onClickLabel, onClick) in its $default form (ClickableKt), m is rememberScrollState()
// and p is verticalScroll(state) (ScrollKt). Colours arrive as packed Color values. The composables are
// reached through method handles, since a plain function cannot call a composable.
package androidx.compose.foundation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

object q {
    private val image: MethodHandle = MethodHandles.publicLookup().findStatic(
        Class.forName("androidx.compose.foundation.ImageKt"), "Image",
        MethodType.methodType(
            Void.TYPE, Painter::class.java, String::class.java, Modifier::class.java, Alignment::class.java,
            ContentScale::class.java, java.lang.Float.TYPE, ColorFilter::class.java, Composer::class.java,
            Integer.TYPE, Integer.TYPE
        )
    )

    private val rememberScrollState: MethodHandle = MethodHandles.publicLookup().findStatic(
        Class.forName("androidx.compose.foundation.ScrollKt"), "rememberScrollState",
        MethodType.methodType(ScrollState::class.java, Integer.TYPE, Composer::class.java, Integer.TYPE, Integer.TYPE)
    )

    @JvmStatic
    fun b(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?,
        contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int
    ) {
        image.invoke(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)
    }

    @JvmStatic
    fun c(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /**
     * All three arguments are ignored, and the result starts from the empty Modifier rather than
     * extending a modifier that is passed in, as the library's basicMarquee extension does.
     */
    @JvmStatic
    fun e(placeholder: Int, unused: Any?, mask: Int): Modifier = Modifier.basicMarquee()

    @JvmStatic
    fun i(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            onClick = onClick
        )

    @JvmStatic
    fun m(composer: Composer): ScrollState = rememberScrollState.invoke(0, composer, 0, 1) as ScrollState

    @JvmStatic
    fun p(modifier: Modifier, state: ScrollState): Modifier = modifier.verticalScroll(state)
}
