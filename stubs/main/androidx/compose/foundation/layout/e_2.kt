// Stand-in for the merged PaddingKt + SpacerKt + WindowInsetsPadding_androidKt statics of
// androidx.compose.foundation.layout under the shrunk name e_2: d is Spacer(modifier) (called with the
// caller's composer, through a method handle since a plain function cannot call a composable), s/t/v are
// padding(PaddingValues), padding(all) and padding(horizontal, vertical) in its $default form, c is
// PaddingValues(start, top, end, bottom) in its $default form, q is navigationBarsPadding().
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType

object e_2 {
    private val spacer: MethodHandle = MethodHandles.publicLookup().findStatic(
        Class.forName("androidx.compose.foundation.layout.SpacerKt"), "Spacer",
        MethodType.methodType(Void.TYPE, Modifier::class.java, Composer::class.java, Integer.TYPE)
    )

    @JvmStatic
    fun d(composer: Composer, modifier: Modifier) {
        spacer.invoke(modifier, composer, 0)
    }

    @JvmStatic
    fun s(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic
    fun t(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    @JvmStatic
    fun v(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(dp(horizontal, mask, 1), dp(vertical, mask, 2))

    @JvmStatic
    fun c(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(dp(start, mask, 1), dp(top, mask, 2), dp(end, mask, 4), dp(bottom, mask, 8))

    @JvmStatic
    fun q(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    private fun dp(value: Float, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp(0f) else Dp(value)
}
