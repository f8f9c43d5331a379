/*
 * Converts BatteryWarnResp to and from a JSON object, and all three fields are required. fromJson
 * throws unexpectedNull when a value is a JSON null, and throws missingProperty after the object
 * closes when a name never appeared. For example, {"alarmDesc":"x","solution":"y"} is read in full
 * and then fails on time. toJson writes alarmDesc, solution and time in that order.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BatteryWarnRespJsonAdapter(
	moshi: Moshi
) : JsonAdapter<BatteryWarnResp>() {
	/**
	 * The position of each name here is the index that the when branches in fromJson match.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("alarmDesc", "solution",
			"time")

	/**
	 * One non-null String adapter is shared by alarmDesc and solution.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"alarmDesc")

	private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
			emptySet(), "time")

	override fun toString(): String = buildString(37) {
			append("GeneratedJsonAdapter(").append("BatteryWarnResp").append(')') }

	override fun fromJson(reader: JsonReader): BatteryWarnResp {
		var alarmDesc: String? = null
		var solution: String? = null
		var time: Long? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// Both string fields reject a JSON null as soon as it is read.
					alarmDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alarmDesc",
							"alarmDesc", reader)
				}
				1 -> {
					solution = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("solution",
							"solution", reader)
				}
				2 -> {
					time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
							reader)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// The missing fields are checked in the order alarmDesc, solution, time, so only the first
		// missing one is reported.
		return BatteryWarnResp(
			alarmDesc = alarmDesc ?: throw Util.missingProperty("alarmDesc", "alarmDesc", reader),
			solution = solution ?: throw Util.missingProperty("solution", "solution", reader),
			time = time ?: throw Util.missingProperty("time", "time", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: BatteryWarnResp?) {
		// A null object is rejected rather than written; wrap the adapter with nullSafe() to allow
		// null.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("alarmDesc")
		stringAdapter.toJson(writer, value_.alarmDesc)
		writer.name("solution")
		stringAdapter.toJson(writer, value_.solution)
		writer.name("time")
		longAdapter.toJson(writer, value_.time)
		writer.endObject()
	}
}
