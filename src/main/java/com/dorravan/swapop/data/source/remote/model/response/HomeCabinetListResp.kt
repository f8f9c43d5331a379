/*
 * Holds the cabinet list payload: a required lonLat string plus a list of cabinets, which the
 * matching generated Moshi adapters read and write.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeCabinetListResp(
    val lonLat: String,
    val cabinetList: List<CabinetResp>,
) {
    /**
     * Properties typed String? accept JSON null or a missing key; every other property is required
     * when read.
     */
    @JsonClass(generateAdapter = true)
    data class CabinetResp(
        val sn: String,
        val name: String?,
        val urls: String?,
        val address: String,
        val onlineStatus: Int,
        val doorCount: Int,
        val disabledCount: Int,
        val emptyCount: Int,
        val validCount: Int,
        val gtCount: Int,
        val lonLat: String?,
    )
}
