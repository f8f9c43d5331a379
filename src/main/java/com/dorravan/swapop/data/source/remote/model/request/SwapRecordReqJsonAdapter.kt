/*
 * Converts SwapRecordReq to and from a JSON object with the keys bid, phone, sn, status, limit and
 * page, handing each value to a Moshi adapter for its type. fromJson matches keys by their index
 * in options and records in a bit mask which of the first four keys appeared. It then builds the
 * object directly, or through a reflected constructor that takes that mask, which is looked up
 * once and cached. toJson writes all six keys in a fixed order.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SwapRecordReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SwapRecordReq>() {

    /**
     * The order of these names sets the indexes 0 to 5 that selectName returns and that the when
     * branches in fromJson rely on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bid", "phone", "sn", "status", "limit", "page"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bid")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "limit")

    /**
     * Cached reflected constructor; if two threads race, both look up an equivalent constructor,
     * so the only cost is repeating the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<SwapRecordReq>? = null

    override fun fromJson(reader: JsonReader): SwapRecordReq {
        reader.beginObject()

        // Each bit cleared marks a defaulted property that was present in the JSON.
        var mask = -1

        var bid: String? = null
        var phone: String? = null
        var sn: String? = null
        var status: Int? = null
        var limit: Int? = null
        var page: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }

                1 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000002.inv()
                }

                2 -> {
                    sn = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000004.inv()
                }

                3 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x00000008.inv()
                }

                4 -> {
                    // limit and page get no mask bit; a JSON null fails here, and an absent key
                    // fails later through missingProperty.
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
                }

                5 -> {
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Equal only when bits 0 to 3 are all cleared, meaning bid, phone, sn and status all
        // appeared, so the plain constructor can be used.
        if (mask == 0xfffffff0.toInt()) {
            return SwapRecordReq(
                bid = bid,
                phone = phone,
                sn = sn,
                status = status,
                limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
                page = page ?: throw Util.missingProperty("page", "page", reader),
            )
        }

        // The parameter types are three Strings, a boxed Int for status, primitive ints for limit
        // and page, then an int for the mask and the marker.
        val localConstructor = constructorRef ?: SwapRecordReq::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaObjectType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }

        // For example, with only bid, limit and page present, the mask is 0xfffffffe; bits 1 to 3
        // stay set, so phone, sn and status take their Kotlin defaults.
        val instance = localConstructor.newInstance(
            bid,
            phone,
            sn,
            status,
            limit ?: throw Util.missingProperty("limit", "limit", reader),
            page ?: throw Util.missingProperty("page", "page", reader),
            mask,
            null,
        )

        @Suppress("UNCHECKED_CAST")
        return instance as SwapRecordReq
    }

    override fun toJson(writer: JsonWriter, value_: SwapRecordReq?) {
        if (value_ == null) {
            // A null value is rejected rather than written, so callers must wrap the adapter
            // themselves.
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("bid")
        nullableStringAdapter.toJson(writer, value_.bid)

        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)

        writer.name("sn")
        nullableStringAdapter.toJson(writer, value_.sn)

        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)

        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)

        writer.name("page")
        intAdapter.toJson(writer, value_.page)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SwapRecordReq)"
}
