/*
 * Converts CabinetDeviceOpReq to and from a JSON object with the keys id, plat, type and value.
 * fromJson reads the object once into nullable locals. For plat and value it also clears a bit in
 * a mask when the key is seen. The mask then decides between the plain constructor and a reflected
 * synthetic constructor that lets Kotlin fill in defaults. toJson writes the four properties in a
 * fixed order. The only state kept between calls is the cached synthetic constructor.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class CabinetDeviceOpReqJsonAdapter(moshi: Moshi) : JsonAdapter<CabinetDeviceOpReq>() {
  /**
   * The order here fixes the indices 0 to 3 that selectName returns and the when branches in
   * fromJson match on, so reordering names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "plat", "type", "value")


  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")


  /**
   * Looked up lazily the first time defaults are needed and reused afterwards; if two threads
   * race, each may do the lookup, and either stored result works.
   */
  @Volatile
  private var constructorRef: Constructor<CabinetDeviceOpReq>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CabinetDeviceOpReq)"

  public override fun fromJson(reader: JsonReader): CabinetDeviceOpReq {
    var id: Int? = null
    // Starts at 0 rather than null because the synthetic constructor's plat parameter is a
    // primitive int; when the key is absent its mask bit stays set, so this 0 is ignored.
    var plat: Int? = 0
    var type: String? = null
    var value_: String? = null
    // All bits start set; bit n matches constructor parameter n, and a bit still set tells the
    // synthetic constructor to use that parameter's declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key just overwrites the earlier local, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        // Reading plat clears bit 1, since plat is the second constructor parameter.
        1 -> {
          // plat
          plat = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plat", "plat", reader)
          // Field mapping: plat -> plat
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // type
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        // Reading value clears bit 3, since value is the fourth parameter.
        3 -> {
          // value_
          value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          // Field mapping: value_ -> value
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    // A JSON null for any key was already rejected by unexpectedNull; an absent id or type is
    // reported by missingProperty in either branch below.
    reader.endObject()
    // 0xfffffff5 is -1 with bits 1 and 3 cleared, so only input holding both plat and value takes
    // this branch; omitting value leaves bit 3 set and falls to the else branch.
    if (mask0 == 0xfffffff5.toInt()) {
      // 2: plat is non-null, with 0 default.

      // Uses the expected constructor directly.
      return CabinetDeviceOpReq(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          plat = plat as Int,
          type = type ?: throw Util.missingProperty("type", "type", reader),
          value = value_ as String
      )
    } else {
      // Some defaults are needed, so the synthetic constructor is used with the mask.
        val localConstructor: Constructor<CabinetDeviceOpReq> = this.constructorRef ?:
            CabinetDeviceOpReq::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {this.constructorRef = it}
      // It will be invoked with all the parameters regardless of whether there's a value or a
      // default.
      val result: CabinetDeviceOpReq = localConstructor.newInstance(
          /*id*/    id ?: throw Util.missingProperty("id", "id", reader),
          /*plat*/  plat,
          /*type*/  type ?: throw Util.missingProperty("type", "type", reader),
          /*value_*/ value_,
          /*mask*/    mask0, /*marker*/ null
        )
      return result
    }
  }

  /**
   * A null argument throws instead of writing a JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: CabinetDeviceOpReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("plat")
    intAdapter.toJson(writer, value_.plat)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
