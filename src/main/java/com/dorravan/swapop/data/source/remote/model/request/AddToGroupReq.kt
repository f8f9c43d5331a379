/*
 * Request body that pairs a group id with a phone number.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddToGroupReq(
    val groupId: Long,
    val phone: String,
)
