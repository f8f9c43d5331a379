/*
 * Reads and writes UserPlanAndCouponResp as a JSON object with seven named fields, handing each
 * value to a Moshi adapter obtained once in the constructor. fromJson walks the object, fills
 * local variables and records in a bitmask which defaulted fields appeared. If all of them were
 * present it calls the primary constructor; otherwise it calls the Kotlin defaults constructor
 * through reflection and caches that lookup in constructorRef. toJson writes every field in a
 * fixed order, nulls included.
 */
package com.dorravan.swapop.data.source.remote.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

import java.lang.reflect.Constructor

public class UserPlanAndCouponRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserPlanAndCouponResp>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson match on those
     * numbers, so adding or moving a name means renumbering them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "realname", "date",
            "daysLeft", "timesRemain", "sn", "list")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "date")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "daysLeft")

    private val nullableListOfCouponRecordAdapter:
            JsonAdapter<List<UserPlanAndCouponResp.CouponRecord>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, UserPlanAndCouponResp.CouponRecord::class.java),
            emptySet(), "list")

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; fromJson reads it
     * into a local first, so the null check and the call use the same value.
     */
    @Volatile
    private var constructorRef: Constructor<UserPlanAndCouponResp>? = null

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(UserPlanAndCouponResp)") }

    override fun fromJson(reader: JsonReader): UserPlanAndCouponResp {
        var name: String? = null
        var realname: String? = null
        var date: Long? = null
        var daysLeft: Int? = null
        var timesRemain: Int? = null
        var sn: String? = null
        var list: List<UserPlanAndCouponResp.CouponRecord>? = null
        // All bits are set at the start, and each defaulted parameter that is seen clears its bit
        // (name 0, realname 1, date 2, daysLeft 3, list 6). timesRemain and sn have no default, so
        // bits 4 and 5 stay set. A key that is present with the value null still clears its bit,
        // so that field ends up null rather than taking its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    realname = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    date = nullableLongAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    daysLeft = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    timesRemain = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    sn = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    list = nullableListOfCouponRecordAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffb0 is -1 with bits 0, 1, 2, 3 and 6 cleared, which means every defaulted field
        // was present.
        if (mask == 0xffffffb0.toInt()) {
            return UserPlanAndCouponResp(
                name = name,
                realname = realname,
                date = date,
                daysLeft = daysLeft,
                timesRemain = timesRemain,
                sn = sn,
                list = list,
            )
        }
        // Example: JSON with only name and list leaves mask 0xffffffbe, so this path runs. The
        // constructor supplies realname "", date 0 and daysLeft 0, while the absent timesRemain
        // and sn stay null. Set bits in the mask argument select defaults, and the marker argument
        // is passed as null.
        val localConstructor: Constructor<UserPlanAndCouponResp>? = this.constructorRef
        val constructorToUse =
            localConstructor ?:
            (UserPlanAndCouponResp::class.java.getDeclaredConstructor(String::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it })
        return constructorToUse.newInstance(name, realname, date, daysLeft, timesRemain, sn, list, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: UserPlanAndCouponResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("realname")
        nullableStringAdapter.toJson(writer, value_.realname)
        writer.name("date")
        nullableLongAdapter.toJson(writer, value_.date)
        writer.name("daysLeft")
        nullableIntAdapter.toJson(writer, value_.daysLeft)
        writer.name("timesRemain")
        nullableIntAdapter.toJson(writer, value_.timesRemain)
        writer.name("sn")
        nullableStringAdapter.toJson(writer, value_.sn)
        writer.name("list")
        nullableListOfCouponRecordAdapter.toJson(writer, value_.list)
        writer.endObject()
    }
}
