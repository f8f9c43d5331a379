/*
 * Item of an upload response carrying an optional name.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadRespItem(
    val name: String?,
)
