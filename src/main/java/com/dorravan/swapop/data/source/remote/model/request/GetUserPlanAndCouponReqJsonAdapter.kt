/*
 * Maps GetUserPlanAndCouponReq to and from a JSON object holding a single phone string. The one
 * parameter has no default, so there is no mask or cached constructor. fromJson skips unknown keys
 * and builds the object directly.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetUserPlanAndCouponReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetUserPlanAndCouponReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone")


  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "phone")

  override fun toString(): String = "GeneratedJsonAdapter(GetUserPlanAndCouponReq)"

  public override fun fromJson(reader: JsonReader): GetUserPlanAndCouponReq {
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "phone": null fails here with unexpectedNull.
        0 -> {
          // phone
          phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing phone key throws missingProperty only after the whole object has been consumed.
    return GetUserPlanAndCouponReq(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  /**
   * A null argument throws rather than writing a JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: GetUserPlanAndCouponReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
