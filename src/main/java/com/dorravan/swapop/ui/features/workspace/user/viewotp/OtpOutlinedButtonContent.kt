/*
 * Holds one shared row composable that shows the re-request text from string resources, for use as
 * the body of an outlined button.
 */
package com.dorravan.swapop.ui.features.workspace.user.viewotp

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.dorravan.swapop.R
import app.ui.common.UiHelpers

object OtpOutlinedButtonContent {
    val content: @Composable RowScope.() -> Unit = {
        Text(text = UiHelpers.stringResource(currentComposer, R.string.view_otp_re_request))
    }
}
