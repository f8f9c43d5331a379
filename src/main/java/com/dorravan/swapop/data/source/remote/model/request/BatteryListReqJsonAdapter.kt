/*
 * Converts between a JSON object with limit, page and sn and a BatteryListReq. fromJson reads the
 * keys once, keeps each decoded value in a local, and records in a bit mask whether the optional
 * sn appeared. That mask decides between a plain constructor call and a cached reflective call to
 * Kotlin's default-arguments constructor. toJson writes all three keys in a fixed order.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class BatteryListReqJsonAdapter(moshi: Moshi) : JsonAdapter<BatteryListReq>() {
    /**
     * The position of each name here is the index selectName returns in fromJson, so adding or
     * reordering names must keep the when branches in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "limit",
        "page",
        "sn",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "limit")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sn")

    /**
     * The constructor is looked up once and cached here; volatile makes the cached value visible
     * across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BatteryListReq>? = null

    override fun fromJson(reader: JsonReader): BatteryListReq {
        var limit: Int? = null
        var page: Int? = null
        var sn: String? = null
        // All bits set means every defaulted parameter keeps its default, and reading sn clears
        // bit 2. Example: with sn present, -1 and ~4 gives -5.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for limit or page fails here at once, while a missing key fails only
                // after endObject. If a key is repeated, the last value is kept.
                0 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
                        "limit", reader)
                1 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                        reader)
                2 -> {
                    sn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
            }
        }
        reader.endObject()
        return if (mask0 == -5) {
            BatteryListReq(
                limit ?: throw Util.missingProperty("limit", "limit", reader),
                page ?: throw Util.missingProperty("page", "page", reader),
                sn
            )
        } else {
            val localConstructor: Constructor<BatteryListReq> = this.constructorRef ?:
                    BatteryListReq::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                limit ?: throw Util.missingProperty("limit", "limit", reader),
                 page ?: throw Util.missingProperty("page", "page", reader),
                 sn,
                 mask0,
                 null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BatteryListReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("limit")
        intAdapter.toJson(writer, value_.limit)
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("sn")
        nullableStringAdapter.toJson(writer, value_.sn)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("BatteryListReq")
            append(')') } }
