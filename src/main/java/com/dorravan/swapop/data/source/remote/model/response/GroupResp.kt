/*
 * Decodes a group's numeric id and name; either becomes null when absent from the JSON.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupResp(
    val id: Long?,
    val name: String?
)
