/*
 * Drawable callback that turns drawable invalidations into Compose state writes on the painter and
 * schedules animation frames on the main thread.
 */
package com.google.accompanist.drawablepainter

import android.graphics.drawable.Drawable
import androidx.compose.ui.geometry.Size

internal class DrawableCallback(private val painter: DrawablePainter) : Drawable.Callback {
    override fun invalidateDrawable(d: Drawable) {
        // Bumping the counter triggers a redraw, and recomputing the intrinsic size lets layout
        // follow a drawable whose size changed.
        painter.invalidateCount.value++
        painter.intrinsicSizeState.value = painter.drawable.run {
            if (intrinsicWidth >= 0 && intrinsicHeight >= 0) {
                Size(width = intrinsicWidth.toFloat(), height = intrinsicHeight.toFloat())
            } else {
                Size.Unspecified
            }
        }
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, whenMillis: Long) {
        // whenMillis is an uptime timestamp, which is what postAtTime expects.
        MainHandlerFactory.mainHandler.value.postAtTime(what, whenMillis)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        MainHandlerFactory.mainHandler.value.removeCallbacks(what)
    }
}
