/*
 * Converts a Result to and from a JSON object whose one recognized key, "formatted_address", holds
 * the address; other keys are skipped when reading.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class ResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Result>() {
    /**
     * selectName returns 0 for this key and -1 for any other, which the when in fromJson handles.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("formatted_address")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "address")

    override fun toString(): String = "GeneratedJsonAdapter(Result)"

    override fun fromJson(reader: JsonReader): Result {
        // Stays null when the key is absent or holds JSON null, so even an empty object gives a
        // Result.
        var address: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> address = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Result(
            address = address
        )
    }

    override fun toJson(writer: JsonWriter, value_: Result?) {
        // A null Result is an error here rather than JSON null; the message points to nullSafe()
        // for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("formatted_address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.endObject()
    }
}
