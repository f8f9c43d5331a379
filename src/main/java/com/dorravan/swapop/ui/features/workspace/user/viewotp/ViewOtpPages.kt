/*
 * Renders the one-time-code lookup: ViewOtpPage collects the view model's state and passes a query
 * callback and a message-clearing callback to ViewOtpPageContent. ViewOtpPageContent keeps the
 * phone text locally and shows the loading state and the found code from UiState. The query button
 * and the ask-again button both call onQuery with the current phone, and both are disabled while
 * loading. Messages are consumed by an effect keyed on uiState.msg, which sets msg back to null
 * through onMsgShown.
 */
package com.dorravan.swapop.ui.features.workspace.user.viewotp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lambdas.SwitchLambda
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.user.RiderField
import com.dorravan.swapop.ui.features.workspace.user.RiderPage
import kotlinx.coroutines.flow.update
import theme.AppTypography

/** The one-time-code page: the query goes through SwitchLambda 18 (blank phone check, then the lookup). */
@Composable
fun ViewOtpPage(onBack: () -> Unit, viewModel: ViewOtpViewModel) {
    val uiState by viewModel.uiState.collectAsState()
    // Remembered per view model, so the query handler survives recomposition and is rebuilt only
    // for a new view model.
    val query = remember(viewModel) { SwitchLambda(18, viewModel) }
    ViewOtpPageContent(
        uiState = uiState,
        onQuery = { phone: String -> query(phone) },
        onBack = onBack,
        onMsgShown = { viewModel.stateFlow.update { it.copy(msg = null) } },
    )
}

/** Phone field and query button; the code, once found, with the button that asks for it again. */
@Composable
fun ViewOtpPageContent(uiState: UiState, onQuery: (String) -> Unit, onBack: () -> Unit, onMsgShown: () -> Unit) {
    // Runs each time msg changes; once msg is set to null the key changes again, so consumeOtpMsg
    // also runs with the null state.
    LaunchedEffect(uiState.msg) { consumeOtpMsg(uiState, onMsgShown) }
    var phone by rememberSaveable { mutableStateOf("") }
    RiderPage(stringResource(R.string.view_otp), onBack) {
        RiderField(stringResource(R.string.rider_phone), phone, { phone = it }, phone = true)
        Button(
            onClick = { onQuery(phone) },
            enabled = !uiState.loading,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        ) { Text(stringResource(R.string.view_otp_query)) }
        // The spinner sits below the button, and both follow the same loading flag.
        if (uiState.loading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        }
        val otp = uiState.otp
        // A null and an empty string both hide the code block, so an empty answer shows nothing
        // rather than an empty heading.
        if (!otp.isNullOrEmpty()) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(stringResource(R.string.view_otp_code), style = AppTypography.bodySmall)
                Text(otp, style = AppTypography.heading)
                OutlinedButton(
                    onClick = { onQuery(phone) },
                    enabled = !uiState.loading,
                    modifier = Modifier.padding(top = 16.dp),
                    content = OtpOutlinedButtonContent.content,
                )
            }
        }
    }
}
