/*
 * Renders an outlined button's label: a string resource shown as text in the theme's button-label
 * style, with its colour overridden to black.
 */
package com.dorravan.swapop.ui.features.map

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.common.UiHelpers
import theme.AppTypography

object OutlinedButtonContent {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        UiHelpers.stringResource(
            currentComposer,
            2131558490
        ).let {
            // copy keeps every other property of the button style and replaces only the colour.
            Text(
                text = it,
                style = AppTypography.buttonLabel.copy(color = androidx.compose.ui.graphics.Color.Black)
            )
        }
    }
}
