/*
 * Draws one of three fixed map icons chosen by variant, with the companion holding one shared
 * instance per variant. Variants 0 and 1 place a black vector icon centred in a 48 dp box with 4
 * dp rounded corners and a themed background, and differ only in which vector resource they load.
 * Any other variant draws a bare vector icon, rotated 45 degrees and tinted with the theme's icon
 * tint.
 */
package com.dorravan.swapop.ui.features.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.unit.dp
import app.ui.compose.ComposeUtils
import theme.StatusColors

/**
 * variant is never range-checked; every value other than 0 and 1 draws the rotated icon.
 */
class MapIconComposable(private val variant: Int) {
    @Composable
    operator fun invoke() {
        when (this.variant) {
            0 -> {
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .background(
                            color = StatusColors.iconBackground,
                            shape = RoundedCornerShape(4.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // A null contentDescription marks this icon as decorative, so accessibility
                    // services skip it.
                    Icon(
                        imageVector = ComposeUtils.vectorResource(
                            currentComposer,
                            2131165268
                        ),
                        contentDescription = null,
                        tint = androidx.compose.ui.graphics.Color.Black
                    )
                }
            }
            1 -> {
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .background(
                            color = StatusColors.iconBackground,
                            shape = RoundedCornerShape(4.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = ComposeUtils.vectorResource(
                            currentComposer,
                            2131165266
                        ),
                        contentDescription = null,
                        tint = androidx.compose.ui.graphics.Color.Black
                    )
                }
            }
            else -> {
                // Only this icon is rotated; the boxed variants are drawn upright.
                Icon(
                    imageVector = ComposeUtils.vectorResource(
                        currentComposer,
                        2131165357
                    ),
                    contentDescription = "",
                    modifier = Modifier.rotate(45f),
                    tint = StatusColors.iconTint
                )
            }
        }
    }

    /**
     * Shared instances for variants 0, 1 and 2; the class holds no state beyond variant, so one
     * instance per variant serves every caller.
     */
    companion object {
        val LARGE_ICON = MapIconComposable(
            0
        )
        val MEDIUM_ICON = MapIconComposable(
            1
        )
        val SMALL_ICON = MapIconComposable(
            2
        )
    }
}
