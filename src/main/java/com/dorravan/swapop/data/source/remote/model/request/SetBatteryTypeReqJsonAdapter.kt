/*
 * Converts SetBatteryTypeReq to and from a JSON object with a string phone and an integer type.
 * fromJson requires both keys with non-null values and ignores any others; toJson writes phone
 * then type.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetBatteryTypeReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SetBatteryTypeReq>() {
  /**
   * Index 0 is phone and index 1 is type, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

  @Suppress("DEPRECATION", "UNCHECKED_CAST", "USELESS_CAST")
  override fun fromJson(reader: JsonReader): SetBatteryTypeReq {
    var phone: String? = null
    var type: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phone = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phone", "phone", reader)
        1 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} fails here with phone reported, since phone is checked before type.
    return SetBatteryTypeReq(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  @Suppress("DEPRECATION", "UNCHECKED_CAST", "USELESS_CAST")
  override fun toJson(writer: JsonWriter, value_: SetBatteryTypeReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * 39 equals 21 prefix characters, 17 for the class name and one closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SetBatteryTypeReq").append(')') }
}
