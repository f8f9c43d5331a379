/*
 * Holds a list of battery transaction records read from JSON; within each record only updTime must
 * be non-null.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BatteryTransactionsResp(
	val records: List<BatteryTransactionResp>
) {
	@JsonClass(generateAdapter = true)
	data class BatteryTransactionResp(
		val id: Long?,
		val sn: String?,
		val model: String?,
		val name: String?,
		val phone: String?,
		val opName: String?,
		val type: Int?,
		val des: String?,
		val updTime: Long
	)
}
