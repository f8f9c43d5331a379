/*
 * Runs the login screen as one composable. It keeps every field's value and error state in
 * remembered MutableState objects and hands those objects to handler classes. TextChangeHandler is
 * given the account and password states, and LoginAction is given all of them, loading included.
 * The view model's loginState clears loading when a login comes back INVALID. The dial code is
 * picked on another activity started through a result launcher, whose result goes to
 * ResultCallback. A privacy dialog covers the form until agreed to, and its exit button leaves
 * through onExit.
 */
package n1

import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.lambdas.ActionRunner
import app.compose.lambdas.ButtonContent
import app.compose.lambdas.CheckIconContent
import app.compose.lambdas.LoginAction
import app.compose.lambdas.ResultCallback
import app.compose.lambdas.ScreenContent
import app.compose.lambdas.ScreenLambda
import app.compose.lambdas.TextChangeHandler
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.LoginViewModel
import com.dorravan.swapop.ui.ValidationState
import preferences.defaultPreferences
import theme.AppColors
import theme.AppTypography

/**
 * The login page: dial code, phone, password and merchant code, the privacy terms, and the login
 * button. The privacy statement is shown first; leaving it runs [onExit].
 */
object LoginPage {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun Content(onExit: () -> Unit) {
        // This Context is the one captured by ActionRunner, LoginAction and ScreenContent, all of
        // which are built once below.
        val context = LocalContext.current
        val viewModel: LoginViewModel = viewModel()
        // collectAsState recomposes the page on each new loginState, which is what lets the effect
        // further down see a refusal.
        val loginState by viewModel.loginState.collectAsState()
        // The dial code starts as "+86". Within this page, only ResultCallback, LoginAction and
        // ScreenContent are handed this state.
        val dialCode = remember { mutableStateOf("+86") }
        val account = remember { mutableStateOf("") }
        val accountError = remember { mutableStateOf(false) }
        val accountErrorMessage = remember { mutableStateOf("") }
        val pwd = remember { mutableStateOf("") }
        val pwdError = remember { mutableStateOf(false) }
        val pwdErrorMessage = remember { mutableStateOf("") }
        val merchantCode = remember { mutableStateOf("") }
        val agreed = remember { mutableStateOf(false) }
        // loading both disables the login button and swaps its label for a spinner.
        val loading = remember { mutableStateOf(false) }
        // The privacy statement is shown until it has been agreed to once.
        val privacyShown = remember {
            // A missing key reads as false, so a fresh install opens with the statement shown.
            mutableStateOf(!defaultPreferences().getBoolean("pref_key_is_first_enter", false))
        }
        // remember without keys builds each handler once for as long as the page stays composed.
        // The handlers hold the MutableState objects themselves, so they see current values when
        // called, not those at creation.
        val onAgree = remember { ActionRunner(context, 0, agreed) }
        val onChosen = remember { ResultCallback(dialCode as MutableState<Any?>, 0) }
        // The launcher must be registered during composition. Its callback only forwards the
        // result to onChosen, which holds the dial code state.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onChosen(result)
        }
        // A refused login ends the wait.
        LaunchedEffect(loginState.state) {
            // Only INVALID clears loading here; any other state leaves the spinner and the
            // disabled button as they are.
            if (loginState.state == ValidationState.INVALID) loading.value = false
        }
        val onLogin = remember {
            LoginAction(context, viewModel, account, accountError, accountErrorMessage, pwd, pwdError, pwdErrorMessage,
                agreed, loading, dialCode, merchantCode)
        }
        // Keyed on the launcher, so the prefix is rebuilt if the launcher instance changes. It is
        // drawn as the account field's leading icon.
        val dialCodePrefix = remember(launcher) { ScreenContent(launcher, context, dialCode, 0) }

        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Spacer(Modifier.height(48.dp))
            Text(stringResource(R.string.login_title), style = AppTypography.heading)
            // The account field shows its error message only while accountError is set. Case 0 of
            // TextChangeHandler is handed the value and both error states.
            OutlinedTextField(
                value = account.value,
                onValueChange = remember { TextChangeHandler(accountError, accountErrorMessage, account, 0) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.login_account)) },
                leadingIcon = { dialCodePrefix() },
                isError = accountError.value,
                supportingText = { if (accountError.value) Text(accountErrorMessage.value) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                singleLine = true,
            )
            // Case 1 of the same handler serves the password. PasswordVisualTransformation masks
            // only what is drawn; pwd keeps the real text.
            OutlinedTextField(
                value = pwd.value,
                onValueChange = remember { TextChangeHandler(pwdError, pwdErrorMessage, pwd, 1) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.login_password)) },
                isError = pwdError.value,
                supportingText = { if (pwdError.value) Text(pwdErrorMessage.value) },
                visualTransformation = PasswordVisualTransformation(),
                singleLine = true,
            )
            // The merchant code has no handler and no error state, so each edit is stored exactly
            // as typed.
            OutlinedTextField(
                value = merchantCode.value,
                onValueChange = { merchantCode.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.login_merchant_code)) },
                singleLine = true,
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                AgreeBox(agreed)
                Text(stringResource(R.string.login_agree), Modifier.padding(start = 8.dp))
                // Reopens the same privacy dialog, whatever the stored preference says.
                TextButton(onClick = { privacyShown.value = true }) { Text(stringResource(R.string.login_privacy_policy)) }
            }
            // Disabled while loading, so a second tap cannot start another login while one is
            // pending.
            Button(onClick = onLogin, enabled = !loading.value, modifier = Modifier.fillMaxWidth()) {
                if (loading.value) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                else Text(stringResource(R.string.login_button))
            }
        }

        if (privacyShown.value) {
            // onDismissRequest does nothing, so Back and outside taps leave the dialog up. Only
            // agreeing or exiting closes it, and agreeing runs onAgree before hiding the dialog.
            AlertDialog(
                onDismissRequest = {},
                title = { ScreenLambda.SCREEN_1.invoke(currentComposer, 0) },
                text = { Text(stringResource(R.string.privacy_statement)) },
                confirmButton = {
                    TextButton(onClick = {
                        onAgree()
                        privacyShown.value = false
                    }) { ButtonContent.TEXT(this, currentComposer, 0) }
                },
                dismissButton = {
                    TextButton(onClick = onExit) { ButtonContent.EXIT(this, currentComposer, 0) }
                },
            )
        }
    }

    /**
     * The box that ticks the privacy terms.
     */
    @Composable
    private fun AgreeBox(agreed: MutableState<Boolean>) {
        // A plain clickable Box with a test tag, not a Checkbox. Each tap flips agreed, and the
        // tick inside is drawn by CheckIconContent.
        Box(
            Modifier.size(20.dp)
                .testTag("agree")
                .border(1.dp, AppColors.Primary, RoundedCornerShape(4.dp))
                .clickable { agreed.value = !agreed.value },
            contentAlignment = Alignment.Center,
        ) {
            // The tick fades in and out with agreed. Its colour is passed as Color.value, the
            // colour's packed bits, converted to Long.
            AnimatedVisibility(agreed.value) { CheckIconContent(AppColors.Primary.value.toLong())(this) }
        }
    }
}
