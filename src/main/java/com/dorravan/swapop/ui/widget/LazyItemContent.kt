/*
 * Chooses one of two lazy-list item bodies by variant, held as a composable lambda. Variant 0
 * passes the current composer and a value built from Modifier to a layout helper. Any other
 * variant draws BatteryQueryContent's content. The companion keeps one shared instance for each
 * variant.
 */
package com.dorravan.swapop.ui.widget

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.input.BatteryQueryContent

internal class LazyItemContent(
    private val variant: Int,
) {
    val content: @Composable LazyItemScope.() -> Unit = {
        when (variant) {
            0 -> {
                androidx.compose.foundation.layout.e_2.d(
                    currentComposer,
                    androidx.compose.foundation.layout.e_2.q(Modifier),
                )
            }
            else -> {
                BatteryQueryContent.content()
            }
        }
    }

    companion object {
        val spacerInstance = LazyItemContent(variant = 0)
        val loadingInstance = LazyItemContent(variant = 1)
    }
}
