/*
 * Holds the latest error code and message; both default to null.
 */
package com.dorravan.swapop.ui

data class ErrorState (
    val errorCode: Int? = null,
    val msg: String? = null,
)
