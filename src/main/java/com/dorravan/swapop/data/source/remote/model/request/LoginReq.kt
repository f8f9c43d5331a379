/*
 * Request body in which pwd and merchantCode are required, areaCode defaults to 0, and email and
 * phone default to null.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginReq(
    val areaCode: Int = 0,
    val email: String? = null,
    val phone: String? = null,
    val pwd: String,
    val merchantCode: String
)
