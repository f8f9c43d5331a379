/*
 * Wraps a page of battery summaries in records. records is non-null, as are each entry's id,
 * onlineStatus and updTime.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatteryListResp(
  val records: List<BatteryResp>,
) {
  @JsonClass(generateAdapter = true)
  data class BatteryResp(
    val id: Long,
    val sn: String?,
    val qrCode: String?,
    val userName: String?,
    val phone: String?,
    val onlineStatus: Int,
    val updTime: Long,
  )
}
