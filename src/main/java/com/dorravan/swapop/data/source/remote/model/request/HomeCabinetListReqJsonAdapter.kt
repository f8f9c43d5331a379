/*
 * Converts HomeCabinetListReq to and from a JSON object with two numeric fields. fromJson reads
 * the keys in any order into two nullable locals and builds the object only after the closing
 * brace. A JSON null for a field throws at once through unexpectedNull, while a field that never
 * appears throws missingProperty after the whole object is read. toJson writes latitude and then
 * longitude, and rejects a null value.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeCabinetListReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeCabinetListReq>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("latitude", "longitude")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): HomeCabinetListReq {
        var latitude: Double? = null
        var longitude: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns a name's index in options, or -1 for any other key. Those other
            // keys are skipped with their values, so extra fields don't break parsing.
            when (reader.selectName(options)) {
                0 -> latitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                1 -> longitude = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return HomeCabinetListReq(
            latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HomeCabinetListReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HomeCabinetListReq)"
}
