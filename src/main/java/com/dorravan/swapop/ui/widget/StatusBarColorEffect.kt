/*
 * Suspend block that sets the window's status bar color and its light-bar appearance; it never
 * suspends and ignores its scope.
 */
package com.dorravan.swapop.ui.widget

import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.CoroutineScope

class StatusBarColorEffect(
    private val window: Window,
    private val color: Long,
    private val view: View,
    private val isLight: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // color is a packed Color, converted to the ARGB Int that statusBarColor takes.
        window.statusBarColor = Color(color.toULong()).toArgb()
        val insetsController = WindowInsetsControllerCompat(window, view)
        // True requests dark status bar icons, which suit a light bar color.
        insetsController.isAppearanceLightStatusBars = isLight
    }
}
