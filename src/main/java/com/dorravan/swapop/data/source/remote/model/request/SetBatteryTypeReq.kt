/*
 * Phone and integer type payload whose JSON adapter Moshi generates.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetBatteryTypeReq(
    val phone: String,
    val type: Int
)
