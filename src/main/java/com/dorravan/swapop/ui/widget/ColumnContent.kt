/*
 * Offers two composable bodies chosen by variant. Variant 0 draws a 100 dp box with 8 dp rounded
 * corners on the overlay colour at 0.6 alpha, with a progress indicator centred inside. Any other
 * variant draws nothing and instead returns the navigation bar window insets as the lambda's
 * result.
 */
package com.dorravan.swapop.ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.StatusColors

internal class ColumnContent(
    private val variant: Int,
) {
    /**
     * The return type is Any? so that the insets branch can hand back the
     * WindowInsets.navigationBars value, while the box branch yields Unit.
     */
    val content: @Composable () -> Any? = {
        when (variant) {
            0 -> {
                Box(
                    modifier = Modifier
                        .size(100.dp)
                        .background(
                            color = StatusColors.overlay.copy(alpha = 0.6f),
                            shape = RoundedCornerShape(8.dp),
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(color = StatusColors.indicator)
                }
            }
            else -> {
                // Insets read from the window insets of the current view
                WindowInsets.navigationBars
            }
        }
    }

    companion object {
        /**
         * Built once in the companion, so callers share the same instance and lambda for each
         * variant.
         */
        val columnInstance = ColumnContent(variant = 0)
        val insetsInstance = ColumnContent(variant = 1)
    }
}
