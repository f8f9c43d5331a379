/*
 * Reads and writes SwapRecordsResp as a JSON object with "records" and "total". Both are required:
 * fromJson throws when either key holds JSON null or never appears, and it skips any other key.
 * Each list element is handled by the adapter Moshi supplies for SwapRecordItem.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet
import com.squareup.moshi.Types

class SwapRecordsRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SwapRecordsResp>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("records", "total")

    // Element type List<SwapRecordItem>
    private val listOfSwapRecordItemAdapter: JsonAdapter<List<SwapRecordItem>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SwapRecordItem::class.java), emptySet(), "records")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "total")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter").append('(').append("SwapRecordsResp")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): SwapRecordsResp {
        var records: List<SwapRecordItem>? = null
        // Boxed and nullable so that null can mean the key has not been seen yet; the non-null
        // check happens after endObject.
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key with a null value fails here with unexpectedNull, separately
                    // from the missingProperty error raised later for an absent key.
                    records = listOfSwapRecordItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("records",
                        "records", reader)
                }
                1 -> {
                    total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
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
        // If both keys are missing, the records check runs first, so the error names records.
        return SwapRecordsResp(
            records = records ?: throw Util.missingProperty("records", "records", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SwapRecordsResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("records")
        // The list goes through the same parameterized adapter used for reading, one object per
        // record.
        listOfSwapRecordItemAdapter.toJson(writer, value_.records)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
