/*
 * Converts between JSON objects and BatteryListResp with Moshi, passing the records array to a
 * list adapter that Moshi resolves for BatteryResp elements. fromJson reads only the records key
 * and skips all others. It fails if records is null or absent. toJson writes just that key and
 * rejects a null value.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BatteryListRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BatteryListResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("records")

  private val listOfBatteryRespAdapter: JsonAdapter<List<BatteryListResp.BatteryResp>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      BatteryListResp.BatteryResp::class.java), emptySet(), "records")

  override fun toString(): String = "GeneratedJsonAdapter(BatteryListResp)"

  override fun fromJson(reader: JsonReader): BatteryListResp {
    var records: List<BatteryListResp.BatteryResp>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for records fails here. An object that lacks the key, such as {"total":3},
        // gets through the loop and fails after endObject.
        0 -> records = listOfBatteryRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("records", "records", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BatteryListResp(
        records = records ?: throw Util.missingProperty("records", "records", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BatteryListResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("records")
    listOfBatteryRespAdapter.toJson(writer, value_.records)
    writer.endObject()
  }
}
