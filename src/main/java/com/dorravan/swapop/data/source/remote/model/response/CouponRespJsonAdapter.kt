/*
 * Maps CouponResp to and from a JSON object via Moshi, reading keys in any order through
 * selectName and writing id then name. Both properties are nullable, so fromJson never throws for
 * a missing or null field, and an empty object yields CouponResp(null, null).
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CouponRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CouponResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    /**
     * The boxed Long type lets a JSON null come back as null instead of failing.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(CouponResp)"

    override fun fromJson(reader: JsonReader): CouponResp {
        var id: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableLongAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CouponResp(
        id = id,
        name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: CouponResp?) {
        // A null CouponResp is rejected here; wrapping with nullSafe() is the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
