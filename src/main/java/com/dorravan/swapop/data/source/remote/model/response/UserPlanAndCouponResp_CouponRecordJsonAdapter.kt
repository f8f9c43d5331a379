/*
 * Reads and writes UserPlanAndCouponResp.CouponRecord as a JSON object of nine fields, each
 * handled by a Moshi adapter created once from the supplied Moshi. fromJson fills local variables,
 * rejects explicit nulls for the non-null fields, and clears one mask bit for each field it finds.
 * If all nine were found it calls the primary constructor; otherwise it reflectively calls the
 * Kotlin defaults constructor cached in constructorRef. toJson emits all nine fields in a fixed
 * order.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

public class UserPlanAndCouponResp_CouponRecordJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserPlanAndCouponResp.CouponRecord>() {
    /**
     * selectName returns the position in this list, and the when branches in fromJson match on
     * that number, so the order here and the branch numbers must agree.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("discount", "type", "startTime",
            "endTime", "status", "usedTime", "orderId", "statusString", "typeString")

    /**
     * Non-null adapters serve the non-nullable properties; fromJson turns a JSON null read through
     * them into an error.
     */
    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.java, emptySet(), "discount")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "type")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "startTime")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "usedTime")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "statusString")

    @Volatile
    private var constructorRef: Constructor<UserPlanAndCouponResp.CouponRecord>? = null

    override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(UserPlanAndCouponResp.CouponRecord)") }

    override fun fromJson(reader: JsonReader): UserPlanAndCouponResp.CouponRecord {
        // discount, startTime and endTime start at zero, not null, because the reflective path
        // passes them to primitive double and long parameters, where unboxing null would fail. The
        // zero is ignored when the field is absent, since its mask bit then selects the default.
        var discount: Double? = 0.0
        var type_: Int? = null
        var startTime: Long? = 0
        var endTime: Long? = 0
        var status: Int? = null
        var usedTime: Long? = null
        var orderId: Long? = null
        var statusString: String? = null
        var typeString: String? = null
        // Every CouponRecord parameter has a default, so each of the nine keys clears its own bit,
        // 0 through 8.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null for discount throws a JsonDataException that names the
                    // field, instead of falling back to 0.0.
                    discount = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("discount",
                            "discount", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    type_ = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    startTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "startTime", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    endTime = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                            "endTime", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    usedTime = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    orderId = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    // statusString and typeString reject null in the same way; the default ""
                    // applies only when the key is missing.
                    statusString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusString", "statusString", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    typeString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeString",
                            "typeString", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with the low nine bits cleared, so every field was present and the non-null
        // assertions and casts below never meet null.
        if (mask == -512) {
            return UserPlanAndCouponResp.CouponRecord(
                discount = discount!!,
                type = type_,
                startTime = startTime!!,
                endTime = endTime!!,
                status = status,
                usedTime = usedTime,
                orderId = orderId,
                statusString = statusString as String,
                typeString = typeString as String,
            )
        }
        // Example: {"discount":5.0,"startTime":1,"endTime":2} leaves mask 0xfffffff2, so this path
        // runs. type, status, usedTime and orderId become null, while statusString and typeString
        // become "". The null locals passed for those strings are replaced by their defaults
        // because their bits are set.
        val localConstructor: Constructor<UserPlanAndCouponResp.CouponRecord>? = this.constructorRef
        val constructorToUse =
            localConstructor ?:
            (UserPlanAndCouponResp.CouponRecord::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType, Int::class.javaObjectType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it })
        return constructorToUse.newInstance(
            discount,
            type_,
            startTime,
            endTime,
            status,
            usedTime,
            orderId,
            statusString,
            typeString,
            mask,
            null,
        )
    }

    /**
     * A null record throws here; callers that need null output must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: UserPlanAndCouponResp.CouponRecord?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discount")
        doubleAdapter.toJson(writer, value_.discount)
        writer.name("type")
        nullableIntAdapter.toJson(writer, value_.type)
        writer.name("startTime")
        longAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        longAdapter.toJson(writer, value_.endTime)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("usedTime")
        nullableLongAdapter.toJson(writer, value_.usedTime)
        writer.name("orderId")
        nullableLongAdapter.toJson(writer, value_.orderId)
        writer.name("statusString")
        stringAdapter.toJson(writer, value_.statusString)
        writer.name("typeString")
        stringAdapter.toJson(writer, value_.typeString)
        writer.endObject()
    }
}
