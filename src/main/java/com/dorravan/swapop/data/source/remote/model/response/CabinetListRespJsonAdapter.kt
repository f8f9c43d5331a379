/*
 * Converts CabinetListResp to and from JSON objects with Moshi. fromJson walks the object's names
 * and matches each against options, so index 0 goes to the list adapter and index 1 to the int
 * adapter. It builds the result only after endObject. toJson writes both keys in a fixed order.
 * The delegate adapters are fetched once from the Moshi instance at construction and reused for
 * every call.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CabinetListRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CabinetListResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("records", "total")

    private val nullableListOfCabinetRespAdapter: JsonAdapter<List<CabinetResp>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CabinetResp::class.java), emptySet(), "records")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "total")

    override fun toString(): String = "GeneratedJsonAdapter(CabinetListResp)"

    override fun fromJson(reader: JsonReader): CabinetListResp {
        var records: List<CabinetResp>? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> records = nullableListOfCabinetRespAdapter.fromJson(reader)
                // A JSON null for total throws at once, while an absent total key is caught only
                // after the loop.
                1 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
                        reader)
                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields don't
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CabinetListResp(
        records = records,
        total = total ?: throw Util.missingProperty("total", "total", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CabinetListResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("records")
        nullableListOfCabinetRespAdapter.toJson(writer, value_.records)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
