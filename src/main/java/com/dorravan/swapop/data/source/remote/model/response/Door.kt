/*
 * Holds one door record decoded by a Moshi-generated adapter; every property is nullable, so
 * missing keys become null, and the current and voltage readings stay strings.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Door(
    val doorId: Int?,
    val exchangeable: Int?,
    val disabledStatus: Int?,
    val disabledReason: String?,
    val soc: Int?,
    val doorStatus: Int?,
    val boxStatus: Int?,
    val boxTemp: Int?,
    val batterySn: String?,
    val electricCurrent: String?,
    val voltage: String?,
    val batteryVoltage: String?,
    val phone: String?
)
