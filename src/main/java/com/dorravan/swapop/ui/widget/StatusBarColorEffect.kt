package com.dorravan.swapop.ui.widget

import android.view.View
import android.view.Window
import androidx.compose.ui.graphics.D_2
import kotlinx.coroutines.CoroutineScope

class StatusBarColorEffect(
    private val window: Window,
    private val color: Long,
    private val view: View,
    private val isLight: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // color is a Long, so D_2.F converts it to the Int that statusBarColor takes.
        window.statusBarColor = D_2.F(color)
        val insetsController = coil.disk.i_2(window, view)
        // isLight is passed unchanged to the controller built from window and view.
        insetsController.v(isLight)
    }
}
