/*
 * Reads and writes SwapRecordItem as a JSON object keyed by its nine property names. fromJson
 * fills local variables as keys arrive and skips unknown ones. It keeps a bit mask of which of the
 * two defaulted properties, status and swapErrorTypeString, were present. If both were, it calls
 * the ordinary constructor; otherwise it uses reflection to call the Kotlin constructor that takes
 * the mask and applies defaults for the missing ones. toJson writes all nine keys in declaration
 * order.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class SwapRecordItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SwapRecordItem>() {
    /**
     * Positions here match the when branches in fromJson and the parameter order of
     * SwapRecordItem, so bit n of the mask refers to option n.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("uid", "time", "id", "bidIn", "bidOut", "sn", "status", "swapErrorTypeString", "phone")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "uid")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "bidIn")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<SwapRecordItem>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter").append('(').append("SwapRecordItem") .append(')')
    }

    override fun fromJson(reader: JsonReader): SwapRecordItem {
        var uid: Long? = null
        var time: Long? = null
        var id: Long? = null
        var bidIn: String? = null
        var bidOut: String? = null
        var sn: String? = null
        var status: Int = 0
        var swapErrorTypeString: String? = null
        var phone: String? = null
        // All bits start set, meaning every parameter uses its default; a branch clears the bit of
        // a defaulted property it reads. Only bits 6 and 7 are ever cleared, since the other
        // properties have no defaults and simply stay null when absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uid = nullableLongAdapter.fromJson(reader)
                }
                1 -> {
                    time = nullableLongAdapter.fromJson(reader)
                }
                2 -> {
                    id = nullableLongAdapter.fromJson(reader)
                }
                3 -> {
                    bidIn = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    bidOut = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    sn = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    // An explicit JSON null for status throws instead of falling back to 0,
                    // because the property is a non-null Int.
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    swapErrorTypeString = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFF3F is -1 with bits 6 and 7 cleared, meaning both defaulted properties were read,
        // so no default is needed and the plain constructor is used.
        return if (mask0 == 0xFFFFFF3F.toInt()) {
            SwapRecordItem(
                uid = uid,
                time = time,
                id = id,
                bidIn = bidIn,
                bidOut = bidOut,
                sn = sn,
                status = status,
                swapErrorTypeString = swapErrorTypeString,
                phone = phone
            )
        } else {
            // The lookup lists the nine parameter types, then an Int for the mask and the marker
            // type; passing null for the marker in newInstance matches this signature.
            val localConstructor: Constructor<SwapRecordItem> = this.constructorRef
                ?: SwapRecordItem::class.java.getDeclaredConstructor(Long::class.javaObjectType, Long::class.javaObjectType,
                    Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, with status absent and swapErrorTypeString present, mask0 is
            // 0xFFFFFF7F, bit 6 stays set, and status becomes 0.
            localConstructor.newInstance(uid, time, id, bidIn, bidOut, sn, status, swapErrorTypeString, phone, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SwapRecordItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        nullableLongAdapter.toJson(writer, value_.uid)
        writer.name("time")
        nullableLongAdapter.toJson(writer, value_.time)
        writer.name("id")
        nullableLongAdapter.toJson(writer, value_.id)
        writer.name("bidIn")
        nullableStringAdapter.toJson(writer, value_.bidIn)
        writer.name("bidOut")
        nullableStringAdapter.toJson(writer, value_.bidOut)
        writer.name("sn")
        nullableStringAdapter.toJson(writer, value_.sn)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("swapErrorTypeString")
        nullableStringAdapter.toJson(writer, value_.swapErrorTypeString)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}
