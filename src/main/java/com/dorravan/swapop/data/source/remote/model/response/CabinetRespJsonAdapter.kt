/*
 * Reads and writes a CabinetResp as a JSON object through Moshi. fromJson keeps one nullable local
 * per property and fills it when selectName matches that property's index in options. After
 * endObject it builds the object, throwing if id or doorCount never arrived. Four delegate
 * adapters are shared by type across the twelve properties, so the same string adapter serves sn,
 * merchantName, address and lonLat. toJson emits all twelve names in the options order and hands
 * nullable values to the nullable adapters.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CabinetRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CabinetResp>() {
    /**
     * The index order here must match the when branches in fromJson: id is 0 and doorList is 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "sn", "merchantName",
            "status", "address", "lonLat", "doorCount", "emptyCount", "failedCount",
            "onlineStatus", "threshold", "doorList")

    /**
     * Shared by id and doorCount, the two non-null Int properties.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sn")

    /**
     * The boxed Integer type lets this adapter return null; it serves status, emptyCount,
     * failedCount, onlineStatus and threshold.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    private val nullableListOfDoorAdapter: JsonAdapter<List<Door>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Door::class.java), emptySet(),
            "doorList")

    override fun toString(): String = "GeneratedJsonAdapter(CabinetResp)"

    override fun fromJson(reader: JsonReader): CabinetResp {
        // Every local starts as null so that, after the loop, a missing key can be told apart from
        // a present one.
        var id: Int? = null
        var sn: String? = null
        var merchantName: String? = null
        var status: Int? = null
        var address: String? = null
        var lonLat: String? = null
        var doorCount: Int? = null
        var emptyCount: Int? = null
        var failedCount: Int? = null
        var onlineStatus: Int? = null
        var threshold: Int? = null
        var doorList: List<Door>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for id throws right away, so {"id":null} fails here rather than when
                // the object is built.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> sn = nullableStringAdapter.fromJson(reader)
                2 -> merchantName = nullableStringAdapter.fromJson(reader)
                3 -> status = nullableIntAdapter.fromJson(reader)
                4 -> address = nullableStringAdapter.fromJson(reader)
                5 -> lonLat = nullableStringAdapter.fromJson(reader)
                // Same rule as id: doorCount may not be null in the JSON.
                6 -> doorCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("doorCount",
                        "doorCount", reader)
                7 -> emptyCount = nullableIntAdapter.fromJson(reader)
                8 -> failedCount = nullableIntAdapter.fromJson(reader)
                9 -> onlineStatus = nullableIntAdapter.fromJson(reader)
                10 -> threshold = nullableIntAdapter.fromJson(reader)
                // The Moshi instance passed in resolves the adapter for the list element type
                // Door.
                11 -> doorList = nullableListOfDoorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nullable fields pass through unchanged, so an absent sn and an explicit null for sn both
        // give null.
        return CabinetResp(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        sn = sn,
        merchantName = merchantName,
        status = status,
        address = address,
        lonLat = lonLat,
        doorCount = doorCount ?: throw Util.missingProperty("doorCount", "doorCount", reader),
        emptyCount = emptyCount,
        failedCount = failedCount,
        onlineStatus = onlineStatus,
        threshold = threshold,
        doorList = doorList
        )
    }

    override fun toJson(writer: JsonWriter, value_: CabinetResp?) {
        // Callers who need null output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("sn")
        nullableStringAdapter.toJson(writer, value_.sn)
        writer.name("merchantName")
        nullableStringAdapter.toJson(writer, value_.merchantName)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("address")
        nullableStringAdapter.toJson(writer, value_.address)
        writer.name("lonLat")
        nullableStringAdapter.toJson(writer, value_.lonLat)
        writer.name("doorCount")
        intAdapter.toJson(writer, value_.doorCount)
        writer.name("emptyCount")
        nullableIntAdapter.toJson(writer, value_.emptyCount)
        writer.name("failedCount")
        nullableIntAdapter.toJson(writer, value_.failedCount)
        writer.name("onlineStatus")
        nullableIntAdapter.toJson(writer, value_.onlineStatus)
        writer.name("threshold")
        nullableIntAdapter.toJson(writer, value_.threshold)
        writer.name("doorList")
        nullableListOfDoorAdapter.toJson(writer, value_.doorList)
        writer.endObject()
    }
}
