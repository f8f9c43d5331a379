/*
 * Runs restoreLoginState on the IO dispatcher because it reads shared preferences.
 */
package com.dorravan.swapop.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoginViewModel.loadSavedLogin() {
    withContext(Dispatchers.IO) {
        restoreLoginState()
    }
}
