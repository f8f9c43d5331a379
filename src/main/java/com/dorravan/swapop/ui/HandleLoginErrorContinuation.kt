/*
 * Turns a thrown error into UI state: a NetworkException clears the stored token and marks the
 * login INVALID, while any other error only records its message and keeps the error code.
 */
package com.dorravan.swapop.ui

import com.dorravan.swapop.data.source.remote.tool.NetworkException
import kotlinx.coroutines.flow.update
import util.getPrefs
import util.putValue

fun LoginViewModel.handleLoginError(e: Throwable) {
    if (e is NetworkException) {
        getPrefs().putValue("pref_key_token", "")
        mutableLoginState.update { currentState: LoginState ->
            currentState.copy(state = ValidationState.INVALID)
        }
    } else {
        mutableErrorState.update { currentState: ErrorState ->
            currentState.copy(msg = e?.message, errorCode = currentState.errorCode)
        }
    }
}
