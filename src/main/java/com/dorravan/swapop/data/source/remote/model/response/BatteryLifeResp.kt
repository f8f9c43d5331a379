/*
 * Holds battery readings ampere, distance, soc, time and voltage, all as nullable strings.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatteryLifeResp(
  val ampere: String?,
  val distance: String?,
  val soc: String?,
  val time: String?,
  val voltage: String?
)
