/*
 * Converts OnShelfReq to and from a JSON object of five string members. fromJson maps each key to
 * an index through a fixed name table, reads values with one shared String adapter into nullable
 * locals, skips unknown keys and builds the object only after the closing brace. toJson writes the
 * same five keys in a fixed order.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnShelfReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OnShelfReq>() {
  /**
   * selectName returns a name's position in this list, so the when branches below depend on this
   * order; inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "lonLat", "name", "sn",
      "urls")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "address")

  @Suppress("DEPRECATION", "UNCHECKED_CAST", "USELESS_CAST")
  override fun fromJson(reader: JsonReader): OnShelfReq {
    var address: String? = null
    var lonLat: String? = null
    var name: String? = null
    var sn: String? = null
    var urls: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and the later value wins; a JSON null for a known key ends in
      // an exception instead of being stored.
      when (reader.selectName(options)) {
        0 -> address = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("address", "address", reader)
        1 -> lonLat = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("lonLat", "lonLat", reader)
        2 -> name = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("name", "name", reader)
        3 -> sn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sn", "sn", reader)
        4 -> urls = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("urls", "urls", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared; an object holding only address
    // and lonLat, for example, fails at name.
    return OnShelfReq(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        lonLat = lonLat ?: throw Util.missingProperty("lonLat", "lonLat", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        sn = sn ?: throw Util.missingProperty("sn", "sn", reader),
        urls = urls ?: throw Util.missingProperty("urls", "urls", reader)
    )
  }

  @Suppress("DEPRECATION", "UNCHECKED_CAST", "USELESS_CAST")
  override fun toJson(writer: JsonWriter, value_: OnShelfReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.name("lonLat")
    stringAdapter.toJson(writer, value_.lonLat)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sn")
    stringAdapter.toJson(writer, value_.sn)
    writer.name("urls")
    stringAdapter.toJson(writer, value_.urls)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("OnShelfReq").append(')') }
}
