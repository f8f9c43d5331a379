/*
 * A request for a cabinet device operation, where id and type are required and plat and value have
 * defaults.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CabinetDeviceOpReq(
    val id: Int, // 设备ID
    val plat: Int = 1, // 默认1
    val type: String, // 操作类型
    val value: String = "",
)
