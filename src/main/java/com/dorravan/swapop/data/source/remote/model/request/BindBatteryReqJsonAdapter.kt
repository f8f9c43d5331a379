/*
 * Converts BindBatteryReq to and from a JSON object whose three string keys are all required.
 * fromJson collects the values in nullable locals and builds the object with a plain constructor
 * call. No field has a default, so no mask or reflective constructor is needed.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class BindBatteryReqJsonAdapter(moshi: Moshi) : JsonAdapter<BindBatteryReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "sn", "des")

    /**
     * One non-null string adapter serves all three fields, and the name passed here is used only
     * in Moshi's diagnostics.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "phone")

    override fun fromJson(reader: JsonReader): BindBatteryReq {
        var phone: String? = null
        var sn: String? = null
        var des: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any field throws unexpectedNull. Unknown keys are skipped, and a
                // repeated key keeps its last value.
                0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
                        "phone", reader)
                1 -> sn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sn", "sn",
                        reader)
                2 -> des = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("des", "des",
                        reader)
            }
        }
        reader.endObject()
        // Missing keys are checked in the order phone, sn, des, so only the first absent one is
        // reported.
        return BindBatteryReq(
            phone ?: throw Util.missingProperty("phone", "phone", reader),
             sn ?: throw Util.missingProperty("sn", "sn", reader),
             des ?: throw Util.missingProperty("des", "des", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BindBatteryReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("sn")
        stringAdapter.toJson(writer, value_.sn)
        writer.name("des")
        stringAdapter.toJson(writer, value_.des)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("BindBatteryReq")
            append(')') } }
