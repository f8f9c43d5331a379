/*
 * Compose Painter that draws an Android Drawable and keeps it in sync through two never-equal
 * states. DrawableCallback bumps invalidateCount to force a redraw and rewrites intrinsicSizeState
 * so layout sees size changes. When the painter is remembered, the callback is attached, the
 * drawable is made visible and any animation is started; forgetting or abandoning the painter
 * reverses all three.
 */
package com.google.accompanist.drawablepainter

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.withSave
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

public class DrawablePainter(internal val drawable: Drawable) : Painter(), RememberObserver {
    /**
     * neverEqualPolicy makes every write notify readers, even when the value looks unchanged.
     */
    internal val invalidateCount: MutableState<Int> = mutableStateOf(0, neverEqualPolicy())

    internal val intrinsicSizeState: MutableState<Size> =
        mutableStateOf(
            drawable.run {
                // A negative intrinsic size means the drawable has none, so the painter reports
                // Size.Unspecified and takes whatever size it is laid out at.
                if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
                    Size(width = intrinsicWidth.toFloat(), height = intrinsicHeight.toFloat())
                } else {
                    Size.Unspecified
                }
            },
            neverEqualPolicy(),
        )

    override val intrinsicSize: Size
        get() = intrinsicSizeState.value

    override fun applyAlpha(alpha: Float): Boolean {
        // Compose alpha 0..1 maps to 0..255; for example, 0.5 gives 127.5, which rounds to 128.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.colorFilter = colorFilter?.asAndroidColorFilter()
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        return drawable.setLayoutDirection(
            when (layoutDirection) {
                LayoutDirection.Ltr -> android.util.LayoutDirection.LTR
                LayoutDirection.Rtl -> android.util.LayoutDirection.RTL
            },
        )
    }

    override fun DrawScope.onDraw() {
        val canvas = drawContext.canvas
        // Reading the counter makes drawing observe drawable invalidations
        invalidateCount.value
        // Bounds follow the current draw size on every frame, so the drawable stretches to fill
        // it.
        drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())

        canvas.withSave {
            drawable.draw(canvas.nativeCanvas)
        }
    }

    /**
     * Kept in a field because a Drawable holds its callback only weakly; lazy gives one instance
     * per painter.
     */
    private val callback by lazy { DrawableCallback(this) }

    init {
        // The initial bounds match the intrinsic size until the first draw resets them.
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun onRemembered() {
        val callback = callback
        drawable.callback = callback
        drawable.setVisible(true, true)
        if (drawable is Animatable) {
            (drawable as Animatable).start()
        }
    }

    override fun onAbandoned() {
        // Abandoned observers are released the same way as forgotten ones
        onForgotten()
    }

    override fun onForgotten() {
        if (drawable is Animatable) {
            (drawable as Animatable).stop()
        }
        drawable.setVisible(false, false)
        drawable.callback = null
    }
}
