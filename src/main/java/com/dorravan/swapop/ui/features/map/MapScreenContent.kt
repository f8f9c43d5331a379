package com.dorravan.swapop.ui.features.map

import androidx.compose.runtime.Composer
import app.ui.common.UiHelpers

/**
 * What callback and content must hold depends on variant, and a wrong type fails only when its
 * cast runs.
 */
class MapScreenContent(
    private val callback: Any?,
    private val content: Function<*>,
    private val variant: Int
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        when (this.variant) {
            0 -> {
                // Every variant requires p3 to be the Composer.
                val composer = p3 as Composer

                val onBack = callback as (Any?) -> Unit
                UiHelpers.cabinetMapScreen(
                    onBack,
                    content as (Any?, Any?) -> Unit,
                    null,
                    composer,
                    0
                )
            }
            // CUT (f-map): variant 1 (the workspace screen) and the pager pages (battery detail,
            // battery bind) wait for their features; see CUTS.md.
            else -> Unit
        }
    }
}
