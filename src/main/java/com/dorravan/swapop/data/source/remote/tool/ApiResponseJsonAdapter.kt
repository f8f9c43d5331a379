/*
 * Unwraps a response envelope while parsing with Moshi: it reads code, msg and data from one
 * object, hands data to the delegate and skips other keys. Code 200 returns the parsed data; 201
 * and 202 raise NetworkException and every other code ApiException, both carrying code and
 * message.
 */
package com.dorravan.swapop.data.source.remote.tool

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ApiResponseJsonAdapter(
    private val delegate: JsonAdapter<Any?>
) : JsonAdapter<Any?>() {

    override fun fromJson(reader: JsonReader): Any? {
        reader.beginObject()
        var data: Any? = null
        var errcode: Int? = null
        var errmsg: String? = null
        while (reader.hasNext()) {
            if (reader.peek() == JsonReader.Token.NAME) {
                when (reader.nextName()) {
                    "code" -> errcode = reader.nextString().toIntOrNull()
                    "msg" -> errmsg = reader.nextString()
                    "data" -> data = delegate.fromJson(reader)
                    else -> reader.skipValue()
                }
            }
        }
        reader.endObject()

        // nextString also accepts a JSON number, so 200 and "200" both work; a missing or
        // non-integer code stays null.
        if (errcode == null) {
            throw JsonDataException("Expected field [errcode] not present.")
        }

        return when(errcode) {
            200 -> data
            201, 202 -> throw NetworkException(errcode, errmsg)
            else -> throw ApiException(errcode, errmsg)
        }

    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        // Serialization is not supported; nothing is written.
    }
}
