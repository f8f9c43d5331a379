/*
 * Reads and writes one cabinet entry as a JSON object with eleven keys. fromJson makes a single
 * pass over the object, matches each name against options and stores its value in a local.
 * Afterwards it builds the CabinetResp and throws for any required key that was absent. sn,
 * address and the six counts are required and reject JSON null, while name, urls and lonLat accept
 * null or absence. toJson writes all eleven keys in a fixed order.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeCabinetListResp_CabinetRespJsonAdapter (
    moshi: Moshi
) : JsonAdapter<HomeCabinetListResp.CabinetResp>() {
    /**
     * Positions 0 to 10 map to the when branches in fromJson, so reordering this list without
     * renumbering them would store values in the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sn", "name", "urls", "address", "onlineStatus", "doorCount", "disabledCount", "emptyCount", "validCount", "gtCount", "lonLat")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sn")
    /**
     * This adapter reads the same String type as stringAdapter but is declared nullable, so a JSON
     * null is stored instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * This adapter is shared by all six count fields; a JSON null or a non-integer value for any
     * of them makes the read fail with an exception.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "onlineStatus")

    override fun fromJson(reader: JsonReader): HomeCabinetListResp.CabinetResp {
        var sn: String? = null
        var name: String? = null
        var urls: String? = null
        var address: String? = null
        // Each local starts null, which means its key has not been seen yet; a repeated key
        // overwrites the earlier value.
        var onlineStatus: Int? = null
        var doorCount: Int? = null
        var disabledCount: Int? = null
        var emptyCount: Int? = null
        var validCount: Int? = null
        var gtCount: Int? = null
        var lonLat: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> sn = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sn", "sn", reader)
                // An explicit null and a missing key both leave name null, so the result cannot
                // tell the two cases apart.
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                2 -> urls = this.nullableStringAdapter.fromJson(reader)
                3 -> address = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
                4 -> onlineStatus = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onlineStatus", "onlineStatus", reader)
                5 -> doorCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("doorCount", "doorCount", reader)
                6 -> disabledCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disabledCount", "disabledCount", reader)
                7 -> emptyCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("emptyCount", "emptyCount", reader)
                8 -> validCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validCount", "validCount", reader)
                9 -> gtCount = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gtCount", "gtCount", reader)
                10 -> lonLat = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped whole, nested objects included, so extra fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked in argument order, so for {"sn":"A","address":"B"} the first
        // error reported is the missing onlineStatus.
        return HomeCabinetListResp.CabinetResp(
            sn = sn ?: throw Util.missingProperty("sn", "sn", reader),
            name = name,
            urls = urls,
            address = address ?: throw Util.missingProperty("address", "address", reader),
            onlineStatus = onlineStatus ?: throw Util.missingProperty("onlineStatus", "onlineStatus", reader),
            doorCount = doorCount ?: throw Util.missingProperty("doorCount", "doorCount", reader),
            disabledCount = disabledCount ?: throw Util.missingProperty("disabledCount", "disabledCount", reader),
            emptyCount = emptyCount ?: throw Util.missingProperty("emptyCount", "emptyCount", reader),
            validCount = validCount ?: throw Util.missingProperty("validCount", "validCount", reader),
            gtCount = gtCount ?: throw Util.missingProperty("gtCount", "gtCount", reader),
            lonLat = lonLat)
    }

    override fun toJson(writer: JsonWriter, value_: HomeCabinetListResp.CabinetResp?) {
        // Writing a null cabinet is refused; callers that want null output must wrap this adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sn")
        this.stringAdapter.toJson(writer, value_.sn)
        writer.name("name")
        // A null name reaches the writer as a null value, and whether the key is then emitted
        // depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("urls")
        this.nullableStringAdapter.toJson(writer, value_.urls)
        writer.name("address")
        this.stringAdapter.toJson(writer, value_.address)
        writer.name("onlineStatus")
        this.intAdapter.toJson(writer, value_.onlineStatus)
        writer.name("doorCount")
        this.intAdapter.toJson(writer, value_.doorCount)
        writer.name("disabledCount")
        this.intAdapter.toJson(writer, value_.disabledCount)
        writer.name("emptyCount")
        this.intAdapter.toJson(writer, value_.emptyCount)
        writer.name("validCount")
        this.intAdapter.toJson(writer, value_.validCount)
        writer.name("gtCount")
        this.intAdapter.toJson(writer, value_.gtCount)
        writer.name("lonLat")
        this.nullableStringAdapter.toJson(writer, value_.lonLat)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HomeCabinetListResp.CabinetResp)"
}
