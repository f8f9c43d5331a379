/*
 * Converts AddToGroupReq to and from a JSON object whose groupId and phone keys are both required.
 * fromJson collects each field into a nullable local while it scans the keys, and builds the
 * object only after the closing brace. toJson writes groupId and then phone.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddToGroupReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddToGroupReq>() {

    /**
     * selectName returns the index into this list: 0 for groupId, 1 for phone and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupId",
        "phone")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "groupId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "phone")

    override fun fromJson(reader: JsonReader): AddToGroupReq {
        var groupId: Long? = null
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws unexpectedNull at once. A repeated key overwrites
                // the earlier value.
                0 -> groupId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "groupId", reader)
                1 -> phone = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty is thrown; for
        // example, {"phone":"1"} fails on groupId.
        return AddToGroupReq(
                groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
                phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
                )
    }

    /**
     * A null value is rejected rather than written as JSON null; wrapping the adapter with
     * nullSafe() handles that case.
     */
    override fun toJson(writer: JsonWriter, value_: AddToGroupReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupId")
        this.longAdapter.toJson(writer, value_.groupId)
        writer.name("phone")
        this.stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }

    /**
     * The capacity of 35 is 21 characters of prefix, plus 13 for AddToGroupReq, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AddToGroupReq").append(')')
    }
}
