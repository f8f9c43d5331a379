/*
 * Rebuilds the login state from preferences: a stored non-empty token gives VALID, an empty or
 * missing one gives INVALID, and the name and phone are copied as stored.
 */
package com.dorravan.swapop.ui

import kotlinx.coroutines.flow.update
import util.getPrefs

fun LoginViewModel.restoreLoginState() {
    val token: String = getPrefs().getString("pref_key_token", "") as String
    mutableLoginState.update { currentState ->
        currentState.copy(
            state = if (token.isEmpty()) {
                ValidationState.INVALID
            } else {
                ValidationState.VALID
            },
            usrName = getPrefs().getString("pref_key_usr_name", "") as String,
            usrPhoneNum = getPrefs().getString("pref_key_usr_phone_num", "") as String,
        )
    }
}
