/*
 * Moshi model wrapping a list of operation log records.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OperationLogsResp(
    val records: List<OpLogResp>
) {
    /**
     * Missing or null values for non-null fields, records included, make the generated adapter
     * throw.
     */
    @JsonClass(generateAdapter = true)
    data class OpLogResp(
        val id: Long,
        val status: Int,
        val des: String?,
        val doorId: Int,
        val opName: String?,
        val plat: Int,
        val time: Long,
        val type: String
    )
}
