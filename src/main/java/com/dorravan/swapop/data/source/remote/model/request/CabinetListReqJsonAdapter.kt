/*
 * Reads and writes CabinetListReq as a JSON object with the keys limit, page and sn. fromJson
 * requires limit and page and treats sn as optional and nullable. A bit mask records whether sn
 * appeared. That lets the code choose between the plain constructor and a reflected synthetic one
 * that applies sn's default. toJson writes the three properties in that order.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class CabinetListReqJsonAdapter(moshi: Moshi) : JsonAdapter<CabinetListReq>() {
  /**
   * Positions here are the indices the when branches in fromJson match, so limit is 0, page 1 and
   * sn 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("limit", "page", "sn")


  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "limit")


  /**
   * Unlike intAdapter, this adapter accepts an explicit JSON null, so "sn": null never throws.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "sn")


  /**
   * Cached after the first lookup on the defaults path; volatile so a constructor stored by one
   * thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<CabinetListReq>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CabinetListReq)"

  public override fun fromJson(reader: JsonReader): CabinetListReq {
    var limit: Int? = null
    var page: Int? = null
    var sn: String? = null
    // Only bit 2 is used, for sn as the third constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // limit
          limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
        }
        1 -> {
          // page
          page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
        }
        // The bit is cleared even when the JSON value is null, so an explicit "sn": null reaches
        // the plain constructor as null instead of going through the default.
        2 -> {
          // sn
          sn = nullableStringAdapter.fromJson(reader)
          // Field mapping: sn -> sn
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed entirely so the loop continues with the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is -1 with only bit 2 cleared; {"limit":10,"page":1} keeps the mask at -1 and
    // uses the synthetic constructor, while adding "sn":"A1" matches and builds directly.
    if (mask0 == 0xfffffffb.toInt()) {
      // Uses the expected constructor directly.
      return CabinetListReq(
          limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
          page = page ?: throw Util.missingProperty("page", "page", reader),
          sn = sn
      )
    } else {
      // Some defaults are needed, so the synthetic constructor is used with the mask.
        val localConstructor: Constructor<CabinetListReq> = this.constructorRef ?:
            CabinetListReq::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {this.constructorRef = it}
      // It will be invoked with all the parameters regardless of whether there's a value or a
      // default.
      val result: CabinetListReq = localConstructor.newInstance(
          /*limit*/ limit ?: throw Util.missingProperty("limit", "limit", reader),
          /*page*/  page ?: throw Util.missingProperty("page", "page", reader),
          /*sn*/    sn,
          /*mask*/  mask0, /*marker*/ null)
      return result
    }
  }

  /**
   * Requires a non-null value; callers needing nulls wrap the adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: CabinetListReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("page")
    intAdapter.toJson(writer, value_.page)
    writer.name("sn")
    nullableStringAdapter.toJson(writer, value_.sn)
    writer.endObject()
  }
}
