/*
 * Holds the battery detail payload decoded from JSON by Moshi, with most fields nullable and
 * several numeric readings, such as the temperatures, kept as strings.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter; the non-null deleted, id and status must be present and
 * non-null in the JSON, or decoding throws.
 */
@JsonClass(generateAdapter = true)
data class BatteryDetailResp(
    val activeStatus: String?,
    val amount: String?,
    val bindTime: Long?,
    val chargeStatus: String?,
    val coreNumber: String?,
    val coreTemperature: String?,
    val deleted: Int,
    val emeContact: String?,
    val emePhone: String?,
    val envTemperature: String?,
    val id: Long,
    val lonLat: String?,
    val merchantName: String?,
    val model: String?,
    val modelId: Long?,
    val onlineStatus: Int?,
    val phone: String?,
    val powerTemperature: String?,
    val proTime: Long?,
    val qrCode: String?,
    val sn: String?,
    val soc: String?,
    val status: Int,
    val time: Long?,
    val updTime: Long?,
    val userId: Long?,
    val userName: String?,
    val vendorType: Int?,
    val cfet: String?,
    val dfet: String?,
    val voltageList: List<String>?
)
