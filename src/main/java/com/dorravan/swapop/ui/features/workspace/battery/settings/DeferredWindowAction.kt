/*
 * Runs one of two window actions when posted as a Runnable, picked by mode. Mode 0 makes the
 * status bar transparent with dark icons and needs the view's context to be an Activity, or the
 * cast throws; any other mode asks the input method manager to show the keyboard for the view,
 * with no flags.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.view.WindowInsetsControllerCompat

class DeferredWindowAction(
    private val view: View,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val window = (view.context as Activity).window
                window.statusBarColor = Color.Transparent.toArgb()
                WindowInsetsControllerCompat(window, view).isAppearanceLightStatusBars = true
            }

            else -> {
                val inputMethodManager = view.context
                    .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(view, 0)
            }
        }
    }
}
