/*
 * Reads and writes BatteryTransactionsReq as a JSON object with eight keys. fromJson decodes each
 * known key into a local with the adapter for its type, skips unknown keys, and tracks in mask0
 * which of the six optional fields were seen. When all six appear it calls the constructor
 * directly. Otherwise it builds the object through Kotlin's default-arguments constructor, which
 * is found by reflection once and cached in constructorRef. toJson writes every key in the same
 * order.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class BatteryTransactionsReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<BatteryTransactionsReq>() {
    /**
     * The index of each name is its branch number in fromJson, and an optional field at index n
     * uses mask bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("limit", "page", "sn",
            "startTime", "endTime", "des", "opPhone", "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "limit")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sn")

    /**
     * The boxed Long and Int types let these adapters return null, unlike intAdapter, which reads
     * the two required counts.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
            "startTime")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "type")

    @Volatile
    private var constructorRef: Constructor<BatteryTransactionsReq>? = null

    override fun fromJson(reader: JsonReader): BatteryTransactionsReq {
        var limit: Int? = null
        var page: Int? = null
        var sn: String? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var des: String? = null
        var opPhone: String? = null
        var type: Int? = null
        // Every bit starts set, and each optional key found clears its own bit even when its value
        // is a JSON null. An explicit null is therefore passed through instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value for limit or page throws here, while a missing key is detected only
                // after endObject.
                0 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
                        "limit", reader)
                1 -> page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
                        reader)
                2 -> {
                    sn = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    startTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    endTime = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    des = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    opPhone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    type = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
            }
        }
        reader.endObject()
        // -253 is ~252, which means bits 2 through 7 are all cleared. Example: a body with only sn
        // and type gives -1 and ~4 and ~128 = -133, so the reflective path runs and the other four
        // fields get their defaults.
        return if (mask0 == -253) {
            BatteryTransactionsReq(
                limit ?: throw Util.missingProperty("limit", "limit", reader),
                page ?: throw Util.missingProperty("page", "page", reader),
                sn,
                startTime,
                endTime,
                des,
                opPhone,
                type
            )
        } else {
            // The parameter list is the eight field types, then the mask as a primitive int, then
            // the marker type. It must match the class exactly, or getDeclaredConstructor throws.
            val localConstructor: Constructor<BatteryTransactionsReq> = this.constructorRef ?:
                    BatteryTransactionsReq::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java, Long::class.javaObjectType,
                    Long::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                limit ?: throw Util.missingProperty("limit", "limit", reader),
                page ?: throw Util.missingProperty("page", "page", reader),
                sn,
                startTime,
                endTime,
                des,
                opPhone,
                type,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is named in order. For a null field, whether the pair reaches the output depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: BatteryTransactionsReq?) {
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
        writer.name("startTime")
        nullableLongAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        nullableLongAdapter.toJson(writer, value_.endTime)
        writer.name("des")
        nullableStringAdapter.toJson(writer, value_.des)
        writer.name("opPhone")
        nullableStringAdapter.toJson(writer, value_.opPhone)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("BatteryTransactionsReq")
            append(')') } }
