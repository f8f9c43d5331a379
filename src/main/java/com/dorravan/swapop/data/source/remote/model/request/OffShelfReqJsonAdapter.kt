/*
 * Converts OffShelfReq to and from JSON, using one string adapter for both required fields.
 * fromJson accepts the keys in any order and skips unknown ones. A JSON null for either field
 * throws at once. A missing field throws only after endObject. toJson needs a non-null value and
 * writes des before sn.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OffShelfReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OffShelfReq>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("des", "sn")

    /**
     * The "des" argument is only the field name Moshi uses in lookup error messages. The same
     * adapter also reads and writes sn.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "des")

    override fun fromJson(reader: JsonReader): OffShelfReq {
        var des: String? = null
        var sn: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> des = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("des", "des", reader)
                1 -> sn = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("sn", "sn", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return OffShelfReq(
            des ?: throw Util.missingProperty("des", "des", reader),
            sn ?: throw Util.missingProperty("sn", "sn", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OffShelfReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("des")
        stringAdapter.toJson(writer, value_.des)
        writer.name("sn")
        stringAdapter.toJson(writer, value_.sn)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OffShelfReq)"
}
