/*
 * Moshi-parsed login reply; every field is nullable, so absent keys yield null.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResp(
    val token: String?,
    val name: String?,
    val phone: String?
)
