/*
 * Lazily creates one Handler on the main looper, shared for posting drawable frames.
 */
package com.google.accompanist.drawablepainter

import android.os.Handler
import android.os.Looper

internal object MainHandlerFactory {
    val mainHandler = lazy {
        Handler(Looper.getMainLooper())
    }
}
