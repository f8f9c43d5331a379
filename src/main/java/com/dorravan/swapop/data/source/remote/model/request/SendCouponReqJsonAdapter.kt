/*
 * Converts SendCouponReq to and from a JSON object with a Long id and string phone and number.
 * fromJson collects each known key into a nullable local, discards unrecognised keys with their
 * values, and fails if any of the three stays unset; toJson always emits all three keys.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendCouponReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendCouponReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "phone", "number")

  /**
   * id is parsed as a Long, so a value such as 3000000000, beyond the Int range, is accepted.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phone")

  @Suppress("DEPRECATION", "UNCHECKED_CAST", "USELESS_CAST")
  override fun fromJson(reader: JsonReader): SendCouponReq {
    var id: Long? = null
    var phone: String? = null
    var number: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> phone = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phone", "phone", reader)
        2 -> number = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("number", "number", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well as its name, otherwise the next selectName would
          // land on a value instead of a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SendCouponReq(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        number = number ?: throw Util.missingProperty("number", "number", reader)
    )
  }

  @Suppress("DEPRECATION", "UNCHECKED_CAST", "USELESS_CAST")
  override fun toJson(writer: JsonWriter, value_: SendCouponReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("number")
    stringAdapter.toJson(writer, value_.number)
    writer.endObject()
  }

  /**
   * 35 is the exact result length: a 21-character prefix, the 13-character class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SendCouponReq").append(')') }
}
