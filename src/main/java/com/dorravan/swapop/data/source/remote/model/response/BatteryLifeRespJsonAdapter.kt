/*
 * Converts between JSON objects and BatteryLifeResp with Moshi, using one shared nullable String
 * adapter for all five properties. fromJson matches each key against a fixed name table, keeps the
 * last value seen for each key, and skips unknown keys, so an empty object {} yields a result
 * whose properties are all null. toJson writes the five keys in table order and throws if given a
 * null value, so nullable use needs nullSafe().
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BatteryLifeRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BatteryLifeResp>() {
  /**
   * selectName returns indexes 0 to 4 for these names, and they map to the when branches in
   * fromJson, so this order and those branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ampere", "distance", "soc",
      "time", "voltage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ampere")

  override fun toString(): String = "GeneratedJsonAdapter(BatteryLifeResp)"

  override fun fromJson(reader: JsonReader): BatteryLifeResp {
    var ampere: String? = null
    var distance: String? = null
    var soc: String? = null
    var time: String? = null
    var voltage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ampere = nullableStringAdapter.fromJson(reader)
        1 -> distance = nullableStringAdapter.fromJson(reader)
        2 -> soc = nullableStringAdapter.fromJson(reader)
        3 -> time = nullableStringAdapter.fromJson(reader)
        4 -> voltage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BatteryLifeResp(
        ampere = ampere,
        distance = distance,
        soc = soc,
        time = time,
        voltage = voltage
    )
  }

  override fun toJson(writer: JsonWriter, value_: BatteryLifeResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ampere")
    nullableStringAdapter.toJson(writer, value_.ampere)
    writer.name("distance")
    nullableStringAdapter.toJson(writer, value_.distance)
    writer.name("soc")
    nullableStringAdapter.toJson(writer, value_.soc)
    writer.name("time")
    nullableStringAdapter.toJson(writer, value_.time)
    writer.name("voltage")
    nullableStringAdapter.toJson(writer, value_.voltage)
    writer.endObject()
  }
}
