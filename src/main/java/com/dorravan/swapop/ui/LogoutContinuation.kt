/*
 * Logs out through the repository, and only when that call succeeds blanks the stored token, name
 * and phone and marks the login INVALID; a failed call changes nothing.
 */
package com.dorravan.swapop.ui

import com.dorravan.swapop.data.source.remote.model.response.Empty
import kotlinx.coroutines.flow.update
import util.getPrefs
import util.putValue

suspend fun LoginViewModel.logout() {
    val logoutRun = repository.logout()
    if (logoutRun.isSuccess) {
        logoutRun.getOrThrow().let{ _: Empty ->
            getPrefs().putValue("pref_key_token", "")
            getPrefs().putValue("pref_key_usr_name", "")
            getPrefs().putValue("pref_key_usr_phone_num","")
            mutableLoginState.update { currentState ->
                currentState.copy(state = ValidationState.INVALID)
            }
        }
    }
}
