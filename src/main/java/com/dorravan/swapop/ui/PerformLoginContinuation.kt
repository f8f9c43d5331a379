/*
 * Runs a login attempt. It marks the state LOGGING and sends the account with a hex MD5 digest of
 * the password. On success it stores the token, name, phone and merchant code in preferences and
 * publishes VALID with the user's details; any failed result ends in INVALID.
 * PerformLoginContinuation lets a caller launch this as a coroutine with values captured earlier.
 */
package com.dorravan.swapop.ui

import com.dorravan.swapop.data.source.remote.model.request.LoginReq
import kotlinx.coroutines.flow.update
import timber.log.Timber
import util.getPrefs
import util.putValue

import java.security.MessageDigest

suspend fun LoginViewModel.performLogin(
    pwd: String,
    dialCodeInt: Int,
    account: String,
    merchantCode: String,
) {
    mutableLoginState.update { currentState ->
        currentState.copy(state = ValidationState.LOGGING)
    }
    // Each digest byte becomes two lowercase hex digits (byte 0x0a gives "0a"), so the 16-byte
    // digest always becomes 32 characters.
    val pwdMD5: String =
        MessageDigest.getInstance("MD5")
            .digest(pwd.toByteArray())
            .joinToString("") { "%02x".format(it) }
    val loginRun = repository.login(
        LoginReq(
            dialCodeInt,
            null,
            account,
            pwdMD5,
            merchantCode,
        )
    )
    if (loginRun.isSuccess) {
        loginRun.getOrThrow().run {
            Timber.d(toString())
            getPrefs().putValue("pref_key_token", token)
            getPrefs().putValue("pref_key_usr_name", name)
            getPrefs().putValue("pref_key_usr_phone_num", phone)
            getPrefs().putValue("pref_key_merchant_code",
                merchantCode)
            // A null name or phone in the response becomes an empty string in the state.
            mutableLoginState.update { currentState ->
                currentState.copy(
                    state = ValidationState.VALID,
                    usrName = name ?: "",
                    usrPhoneNum = phone ?: "")
            }
        }
    }
    // Only a failed result carries an exception, so this sets INVALID only after a failed login.
    loginRun.let {
        if (it.exceptionOrNull() != null) {
            mutableLoginState.update { currentState ->
                currentState.copy(state = ValidationState.INVALID)
            }
        }
    }
}

/**
 * The login coroutine that LoginAction launches: [performLogin] with the values read at click time.
 */
class PerformLoginContinuation(
    private val viewModel: LoginViewModel,
    private val password: String,
    private val dialCode: Int,
    private val account: String,
    private val merchantCode: String,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.performLogin(password, dialCode, account, merchantCode)
    }
}
