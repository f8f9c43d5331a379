/*
 * Reads and writes LoginReq as a JSON object with five fields, sharing one options table and three
 * delegate adapters. fromJson matches keys by their index in options, so the case numbers must
 * follow the order of names there, and unknown keys are skipped. The email and phone fields accept
 * JSON null. The areaCode, pwd and merchantCode fields reject it. toJson writes the fields in
 * their declared order.
 */
package com.dorravan.swapop.data.source.remote.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginReq>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("areaCode", "email", "phone", "pwd", "merchantCode")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "areaCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "email")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "pwd")

    override fun fromJson(reader: JsonReader): LoginReq {
        // Starting at 0 lets an object without areaCode still build. For example,
        // {"pwd":"a","merchantCode":"b"} gives areaCode 0, with email and phone null.
        var areaCode: Int? = 0
        var email: String? = null
        var phone: String? = null
        var pwd: String? = null
        var merchantCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> areaCode = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("areaCode", "areaCode", reader)
                // An explicit null, or no email key at all, both leave email null.
                1 -> email = nullableStringAdapter.fromJson(reader)
                2 -> phone = nullableStringAdapter.fromJson(reader)
                3 -> pwd = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pwd", "pwd", reader)
                4 -> merchantCode = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("merchantCode", "merchantCode", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return LoginReq(
            areaCode ?: 0,
            email,
            phone,
            pwd ?: throw Util.missingProperty("pwd", "pwd", reader),
            merchantCode ?: throw Util.missingProperty("merchantCode", "merchantCode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("areaCode")
        intAdapter.toJson(writer, value_.areaCode)
        writer.name("email")
        // A null email goes to the writer as a null value. Whether the name is kept depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("pwd")
        stringAdapter.toJson(writer, value_.pwd)
        writer.name("merchantCode")
        stringAdapter.toJson(writer, value_.merchantCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginReq)"
}
