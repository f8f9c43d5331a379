/*
 * Reads and writes one battery transaction record as a JSON object. The nine names in the option
 * table are served by four adapters: a nullable Long, a nullable String, a nullable Int and a
 * non-null Long. Every field except updTime may be absent or null and then ends up null. updTime
 * must be present and non-null. toJson writes all nine names in a fixed order and passes null
 * fields through the nullable adapters.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BatteryTransactionsResp_BatteryTransactionRespJsonAdapter(
	moshi: Moshi
) : JsonAdapter<BatteryTransactionsResp.BatteryTransactionResp>() {
	/**
	 * The position of each name here is the index that the when branches in fromJson expect.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("id", "sn", "model",
			"name", "phone", "opName", "type", "des", "updTime")

	/**
	 * The boxed javaObjectType lets id be null; this differs from the primitive adapter used for
	 * updTime.
	 */
	private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
			emptySet(), "id")

	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, emptySet(), "sn")

	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
			emptySet(), "type")

	/**
	 * updTime alone uses this adapter, so it is the only field that cannot come back as null.
	 */
	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
			emptySet(), "updTime")

	override fun toString(): String = buildString(68) {
			append("GeneratedJsonAdapter(").append("BatteryTransactionsResp.BatteryTransactionResp").append(')')
			}

	override fun fromJson(reader: JsonReader): BatteryTransactionsResp.BatteryTransactionResp {
		// All fields start as null; for example, {"updTime":7} yields a record with updTime 7 and
		// every other field null.
		var id: Long? = null
		var sn: String? = null
		var model: String? = null
		var name: String? = null
		var phone: String? = null
		var opName: String? = null
		var type: Int? = null
		var des: String? = null
		var updTime: Long? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// A missing or null id leaves id null, and no error is raised.
				0 -> id = nullableLongAdapter.fromJson(reader)
				1 -> sn = nullableStringAdapter.fromJson(reader)
				2 -> model = nullableStringAdapter.fromJson(reader)
				3 -> name = nullableStringAdapter.fromJson(reader)
				4 -> phone = nullableStringAdapter.fromJson(reader)
				5 -> opName = nullableStringAdapter.fromJson(reader)
				6 -> type = nullableIntAdapter.fromJson(reader)
				7 -> des = nullableStringAdapter.fromJson(reader)
				8 -> {
					// An explicit {"updTime":null} throws here instead of waiting for the
					// missing-property check after the loop.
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
		// Only updTime is validated when the record is built; every other value is passed on
		// exactly as read.
		return BatteryTransactionsResp.BatteryTransactionResp(
			id = id,
			sn = sn,
			model = model,
			name = name,
			phone = phone,
			opName = opName,
			type = type,
			des = des,
			updTime = updTime ?: throw Util.missingProperty("updTime", "updTime", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: BatteryTransactionsResp.BatteryTransactionResp?) {
		// A null record is rejected; wrap the adapter with nullSafe() to write null.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("id")
		nullableLongAdapter.toJson(writer, value_.id)
		writer.name("sn")
		nullableStringAdapter.toJson(writer, value_.sn)
		writer.name("model")
		nullableStringAdapter.toJson(writer, value_.model)
		writer.name("name")
		nullableStringAdapter.toJson(writer, value_.name)
		writer.name("phone")
		nullableStringAdapter.toJson(writer, value_.phone)
		writer.name("opName")
		nullableStringAdapter.toJson(writer, value_.opName)
		writer.name("type")
		nullableIntAdapter.toJson(writer, value_.type)
		writer.name("des")
		nullableStringAdapter.toJson(writer, value_.des)
		writer.name("updTime")
		longAdapter.toJson(writer, value_.updTime)
		writer.endObject()
	}
}
