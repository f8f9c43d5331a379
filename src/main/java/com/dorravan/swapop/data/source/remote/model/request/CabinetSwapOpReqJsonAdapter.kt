/*
 * Maps CabinetSwapOpReq to and from a JSON object with the keys id, doorId, plat, type and des.
 * fromJson fills a nullable local for each key and rejects explicit nulls for the non-null ones.
 * For plat and des it also clears a mask bit. If both were present it calls the plain constructor.
 * Otherwise it calls a reflected synthetic constructor, cached in constructorRef, which
 * substitutes plat's default of 1 and des's default of null. toJson writes the five properties in
 * declaration order.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class CabinetSwapOpReqJsonAdapter(moshi: Moshi) : JsonAdapter<CabinetSwapOpReq>() {
  /**
   * selectName returns the position in this list, so the branch numbers 0 to 4 in fromJson depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "doorId", "plat", "type",
      "des")


  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")


  /**
   * Shared by doorId and type; both reject JSON null and must be present.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "doorId")


  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "des")


  /**
   * Filled on the first fromJson that needs defaults; a concurrent duplicate lookup only repeats
   * work.
   */
  @Volatile
  private var constructorRef: Constructor<CabinetSwapOpReq>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CabinetSwapOpReq)"

  public override fun fromJson(reader: JsonReader): CabinetSwapOpReq {
    var id: Int? = null
    var doorId: String? = null
    // The 0 is only a placeholder for the primitive int parameter; with plat absent its mask bit
    // stays set and the object gets the declared default 1, not 0.
    var plat: Int? = 0
    var type: String? = null
    var des: String? = null
    // Bit 2 stands for plat and bit 4 for des, their positions in the constructor; a set bit means
    // use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // doorId
          doorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("doorId", "doorId",
              reader)
        }
        // Clears bit 2, so a JSON plat of 0 is kept as 0 rather than replaced by the default.
        2 -> {
          // plat
          plat = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plat", "plat", reader)
          // Field mapping: plat -> plat
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // type
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        // An explicit "des": null still clears bit 4 and is passed through as null.
        4 -> {
          // des
          des = nullableStringAdapter.fromJson(reader)
          // Field mapping: des -> des
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffeb is -1 with bits 2 and 4 cleared; {"id":3,"doorId":"D1","type":"open"} leaves the
    // mask at -1 and goes to the synthetic path with plat 1 and des null.
    if (mask0 == 0xffffffeb.toInt()) {
      // 4: plat is non-null, with 0 default.

      // Uses the expected constructor directly.
      return CabinetSwapOpReq(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          doorId = doorId ?: throw Util.missingProperty("doorId", "doorId", reader),
          plat = plat as Int,
          type = type ?: throw Util.missingProperty("type", "type", reader),
          des = des
      )
    } else {
      // Some defaults are needed, so the synthetic constructor is used with the mask.
        val localConstructor: Constructor<CabinetSwapOpReq> = this.constructorRef ?:
            CabinetSwapOpReq::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, Int::class.javaPrimitiveType, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {this.constructorRef =
            it}
      // It will be invoked with all the parameters regardless of whether there's a value or a
      // default.
      val result: CabinetSwapOpReq = localConstructor.newInstance(
          /*id*/    id ?: throw Util.missingProperty("id", "id", reader),
          /*doorId*/doorId ?: throw Util.missingProperty("doorId", "doorId", reader),
          /*plat*/  plat,
          /*type*/  type ?: throw Util.missingProperty("type", "type", reader),
          /*des*/   des,
          /*mask*/  mask0, /*marker*/ null
        )
      // Reached only after id, doorId and type passed their missingProperty checks inside the
      // argument list.
      return result
    }
  }

  /**
   * Throws on a null argument; otherwise every property is written by name.
   */
  public override fun toJson(writer: JsonWriter, value_: CabinetSwapOpReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("doorId")
    stringAdapter.toJson(writer, value_.doorId)
    writer.name("plat")
    intAdapter.toJson(writer, value_.plat)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("des")
    nullableStringAdapter.toJson(writer, value_.des)
    writer.endObject()
  }
}
