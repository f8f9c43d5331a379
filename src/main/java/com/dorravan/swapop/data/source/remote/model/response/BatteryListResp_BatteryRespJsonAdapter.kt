/*
 * Converts BatteryListResp.BatteryResp to and from a JSON object with Moshi. fromJson matches each
 * name against a fixed option table, sends the value to a shared Long, nullable String or Int
 * adapter, and builds the object only after the JSON object closes. toJson writes the same seven
 * names in a fixed order. id, onlineStatus and updTime must be present and non-null, while sn,
 * qrCode, userName and phone may be absent or null.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BatteryListResp_BatteryRespJsonAdapter(
	moshi: Moshi
) : JsonAdapter<BatteryListResp.BatteryResp>() {
	/**
	 * The order of these names sets the index that selectName returns, so any reordering must be
	 * matched by the when branches in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "sn", "qrCode",
			"userName", "phone", "onlineStatus", "updTime")

	/**
	 * One Long adapter serves both id and updTime.
	 */
	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
			emptySet(), "id")

	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, emptySet(), "sn")

	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
			emptySet(), "onlineStatus")

	override fun toString(): String = buildString(49) {
			append("GeneratedJsonAdapter(").append("BatteryListResp.BatteryResp").append(')') }

	override fun fromJson(reader: JsonReader): BatteryListResp.BatteryResp {
		// Every field starts as null, so once the loop ends a missing name can be told apart from
		// one that was read.
		var id: Long? = null
		var sn: String? = null
		var qrCode: String? = null
		var userName: String? = null
		var phone: String? = null
		var onlineStatus: Int? = null
		var updTime: Long? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
							reader)
				}
				// The four string fields accept a JSON null or an absent name and stay null.
				1 -> sn = nullableStringAdapter.fromJson(reader)
				2 -> qrCode = nullableStringAdapter.fromJson(reader)
				3 -> userName = nullableStringAdapter.fromJson(reader)
				4 -> phone = nullableStringAdapter.fromJson(reader)
				5 -> {
					onlineStatus = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onlineStatus",
							"onlineStatus", reader)
				}
				6 -> {
					updTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updTime",
							"updTime", reader)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// The required fields are checked in the order id, onlineStatus, updTime, so the first
		// missing one is the one reported; for {"id":5,"onlineStatus":1} the error names updTime.
		return BatteryListResp.BatteryResp(
			id = id ?: throw Util.missingProperty("id", "id", reader),
			sn = sn,
			qrCode = qrCode,
			userName = userName,
			phone = phone,
			onlineStatus = onlineStatus ?: throw Util.missingProperty("onlineStatus", "onlineStatus",
					reader),
			updTime = updTime ?: throw Util.missingProperty("updTime", "updTime", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: BatteryListResp.BatteryResp?) {
		// A null object is rejected rather than written, so callers that need null output must
		// wrap this adapter with nullSafe().
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		longAdapter.toJson(writer, value_.id)
		writer.name("sn")
		nullableStringAdapter.toJson(writer, value_.sn)
		writer.name("qrCode")
		nullableStringAdapter.toJson(writer, value_.qrCode)
		writer.name("userName")
		nullableStringAdapter.toJson(writer, value_.userName)
		writer.name("phone")
		nullableStringAdapter.toJson(writer, value_.phone)
		writer.name("onlineStatus")
		intAdapter.toJson(writer, value_.onlineStatus)
		writer.name("updTime")
		longAdapter.toJson(writer, value_.updTime)
		writer.endObject()
	}
}
