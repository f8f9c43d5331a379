/*
 * A battery alarm with its description, solution and time, all three required.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatteryWarnResp(
	val alarmDesc: String,
	val solution: String,
	val time: Long
)
