package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorravan.swapop.R
import common.drawDivider
import common.stringResource
import theme.AppTypography
import theme.StatusColors

object CabinetDetailComposables {
    /**
     * The top bar draws only a divider.
     */
    val TopBarContent: @Composable () -> Unit = {
        drawDivider()
    }

    val ListContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The centered text always shows the OPEN operation label, whatever the list holds.
            Text(
                text = stringResource(OpType.OPEN.labelRes),
                style = AppTypography.body,
            )
        }
    }

    /**
     * Hint color sets the empty message apart from normal body text.
     */
    val EmptyContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.empty),
            style = AppTypography.body.copy(color = StatusColors.hint),
        )
    }

    /**
     * This returns the navigation bar insets and draws nothing.
     */
    val ErrorContent: @Composable () -> WindowInsets = {
        WindowInsets.navigationBars
    }
}
