/*
 * Converts BatteryTransactionsResp to and from a JSON object with a single "records" array. Each
 * array element is handled by the adapter that Moshi resolves for a parameterized List of
 * BatteryTransactionResp. fromJson refuses both a JSON null and a missing "records" name.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class BatteryTransactionsRespJsonAdapter(
	moshi: Moshi
) : JsonAdapter<BatteryTransactionsResp>() {
	/**
	 * With only one option, selectName returns either 0 or -1.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("records")

	// Adapter for List<BatteryTransactionResp>
	private val listOfBatteryTransactionRespAdapter: JsonAdapter<List<BatteryTransactionsResp.BatteryTransactionResp>> =
			moshi.adapter(Types.newParameterizedType(List::class.java,
			BatteryTransactionsResp.BatteryTransactionResp::class.java), emptySet(), "records")

	override fun toString(): String = buildString(45) {
			append("GeneratedJsonAdapter(").append("BatteryTransactionsResp").append(')') }

	override fun fromJson(reader: JsonReader): BatteryTransactionsResp {
		var records: List<BatteryTransactionsResp.BatteryTransactionResp>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// An explicit {"records":null} throws at this point, while an empty array []
					// produces an empty list and is accepted.
					records = listOfBatteryTransactionRespAdapter.fromJson(reader) ?: throw
							Util.unexpectedNull("records", "records", reader)
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// If the "records" name never appeared, the error is raised here, after the whole object
		// has been consumed.
		return BatteryTransactionsResp(
			records = records ?: throw Util.missingProperty("records", "records", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value_: BatteryTransactionsResp?) {
		// A null object is rejected rather than written; wrap the adapter with nullSafe() to allow
		// null.
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("records")
		listOfBatteryTransactionRespAdapter.toJson(writer, value_.records)
		writer.endObject()
	}
}
