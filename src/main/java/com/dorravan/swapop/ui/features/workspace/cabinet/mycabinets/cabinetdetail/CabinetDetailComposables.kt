/*
 * Holds fixed composable lambdas for the cabinet detail screen: a divider for the top bar, a
 * centred open-door label, a grey empty-state text, a grey hint for the disable reason, and a
 * provider of navigation-bar insets. Each is a stored value rather than a function, so a caller
 * can pass it straight into a slot.
 */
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
import androidx.compose.ui.res.stringResource
import theme.AppTypography
import theme.StatusColors

object CabinetDetailComposables {
    @JvmField
    val TopBarContent: @Composable () -> Unit = {
        drawDivider()
    }

    @JvmField
    val ListContent: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The label comes from the OpType.OPEN string resource, so it follows that enum entry.
            Text(
                text = stringResource(OpType.OPEN.labelRes),
                style = AppTypography.body,
            )
        }
    }

    @JvmField
    val EmptyContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.empty),
            style = AppTypography.body.copy(color = StatusColors.hint),
        )
    }

    /** The hint of the door sheet's reason field (a disable's reason). */
    @JvmField
    val ReasonHint: @Composable () -> Unit = {
        Text(text = stringResource(R.string.cabinet_disable_reason_hint), style = AppTypography.body.copy(color = StatusColors.hint))
    }

    /** The first item of a door's menu: open the door. */
    val firstMenuItemText = androidx.compose.runtime.internal.d_2(-1087320112, false, ListContent)

    /**
     * This lambda draws no UI; it returns the navigation-bar insets for the caller to read during
     * composition.
     */
    val ErrorContent: @Composable () -> WindowInsets = {
        WindowInsets.navigationBars
    }
}
