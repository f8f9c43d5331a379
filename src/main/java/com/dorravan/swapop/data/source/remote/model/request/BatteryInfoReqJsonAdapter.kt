/*
 * Converts BatteryInfoReq to and from a JSON object whose id and userId keys are both required
 * longs. One long adapter serves both fields. fromJson fills nullable locals while it scans the
 * keys and constructs the object after endObject. toJson writes id and then userId.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BatteryInfoReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BatteryInfoReq>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "userId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "id")

    override fun fromJson(reader: JsonReader): BatteryInfoReq {
        var id: Long? = null
        var userId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // selectName yields 0 for id, 1 for userId and -1 for unknown keys, whose name and
                // value are both skipped. A JSON null throws unexpectedNull.
                0 -> id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> userId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty; for example, {"id":5} fails for
        // userId.
        return BatteryInfoReq(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
                )
    }

    /**
     * A null value throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: BatteryInfoReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value_.id)
        writer.name("userId")
        this.longAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }

    /**
     * The capacity of 36 is 21 characters of prefix, plus 14 for BatteryInfoReq, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BatteryInfoReq").append(')')
    }
}
