/*
 * Validates the login form held in Compose states and, if it passes, launches the login on the
 * view model's scope with the IO dispatcher. Checks run account, password, agreement in that
 * order, so one click reports only the first failure.
 */
package app.compose.lambdas

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.LoginViewModel
import com.dorravan.swapop.ui.PerformLoginContinuation
import com.dorravan.swapop.ui.showToastResource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class LoginAction(
    private val context: Context,
    private val viewModel: LoginViewModel,
    private val accountState: MutableState<String>,
    private val accountErrorState: MutableState<Boolean>,
    private val accountErrorMessage: MutableState<String>,
    private val pwdState: MutableState<String>,
    private val pwdErrorState: MutableState<Boolean>,
    private val pwdErrorMessage: MutableState<String>,
    private val agreedState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val dialCodeState: MutableState<String>,
    private val merchantCodeState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // isBlank counts whitespace-only input as empty, and the error flags set here are never
        // cleared by this class.
        if (accountState.value.isBlank()) {
            accountErrorState.value = true
            accountErrorMessage.value = context.getString(R.string.login_account_not_empty)
        } else if (pwdState.value.isBlank()) {
            pwdErrorState.value = true
            pwdErrorMessage.value = context.getString(R.string.login_pwd_not_empty)
        } else if (!agreedState.value) {
            showToastResource(R.string.login_agree_not_empty)
        } else {
            // Values are read once here, so edits made after the click don't reach the running
            // login.
            val account = accountState.value
            val password = pwdState.value
            val dialCode = dialCodeState.value
            val merchantCode = merchantCodeState.value
            // A dial code that doesn't parse, such as "86 " with a trailing space, makes the click
            // do nothing: no loading flag and no message.
            val dialCodeInt = dialCode.toIntOrNull()
            if (dialCodeInt != null) {
                // Set before launching so loading shows while the IO work runs; this class never
                // sets it back.
                loadingState.value = true
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = PerformLoginContinuation(
                        viewModel = viewModel,
                        password = password,
                        dialCode = dialCodeInt,
                        account = account,
                        merchantCode = merchantCode
                    )
                )
            }
        }
    }
}
