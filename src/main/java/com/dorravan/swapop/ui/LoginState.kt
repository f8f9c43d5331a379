/*
 * Holds the login screen state; a new instance starts CHECKING with empty user fields.
 */
package com.dorravan.swapop.ui

import androidx.annotation.Keep

@Keep
data class LoginState(
    val state: ValidationState = ValidationState.CHECKING,
    val usrName:String = "",
    val usrPhoneNum:String = "",
)
