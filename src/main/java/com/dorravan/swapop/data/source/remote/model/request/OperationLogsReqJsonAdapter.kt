/*
 * Converts OperationLogsReq to and from a JSON object with a string sn and integer limit and page.
 * fromJson reads keys by index into nullable locals and constructs the request only when all three
 * are present and non-null; toJson writes them back as sn, limit, page.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OperationLogsReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OperationLogsReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sn", "limit", "page")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sn")

  /**
   * Shared by limit and page, so both numbers go through the same Int conversion in each
   * direction.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "limit")

  @Suppress("DEPRECATION", "UNCHECKED_CAST", "USELESS_CAST")
  override fun fromJson(reader: JsonReader): OperationLogsReq {
    var sn: String? = null
    var limit: Int? = null
    var page: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sn", "sn", reader)
        1 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
            reader)
        2 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in constructor order, so an object lacking both limit and page
    // reports limit.
    return OperationLogsReq(
        sn = sn ?: throw Util.missingProperty("sn", "sn", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        page = page ?: throw Util.missingProperty("page", "page", reader)
    )
  }

  @Suppress("DEPRECATION", "UNCHECKED_CAST", "USELESS_CAST")
  override fun toJson(writer: JsonWriter, value_: OperationLogsReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sn")
    stringAdapter.toJson(writer, value_.sn)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact length of the result: 21 characters of prefix, 16 of the class name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OperationLogsReq").append(')') }
}
