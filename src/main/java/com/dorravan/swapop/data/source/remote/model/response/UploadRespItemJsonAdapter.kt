/*
 * Converts UploadRespItem to and from a JSON object with one key, "name"; other keys are skipped
 * on read and a null item is rejected on write.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class UploadRespItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UploadRespItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): UploadRespItem {
       // Remains null when "name" is missing or null, so any JSON object, even an empty one,
       // yields an item.
       var name: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the key and its value must be consumed, or the next hasNext or
                    // selectName would see the leftover value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return UploadRespItem(name)
    }

    override fun toJson(writer: JsonWriter, value_: UploadRespItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UploadRespItem)"
}
