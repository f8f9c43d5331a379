/*
 * Moshi adapter that reads and writes CountryCodeRaw as a JSON object. fromJson matches each key
 * against options and reads its value through one shared String adapter, skipping unknown keys.
 * Only after the object closes does it check that all four keys were present, then it builds the
 * record. toJson writes the four keys in a fixed order and rejects a null value rather than
 * writing JSON null.
 */
package com.dorravan.swapop.ui.widget.countrycodechooser

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Its constructor is the one Moshi looks up for a generated adapter.
 */
class CountryCodeRawJsonAdapter(moshi: Moshi) : JsonAdapter<CountryCodeRaw>() {

    /**
     * The order here fixes the indexes that selectName returns: code 0, dial_code 1, flag 2, name
     * 3.
     */
    val options: JsonReader.Options = JsonReader.Options.of("code", "dial_code", "flag", "name")
    /**
     * One String adapter is shared by all four fields.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): CountryCodeRaw {
        reader.beginObject()
        var code: String? = null
        var dial_code: String? = null
        var flag: String? = null
        var name: String? = null

        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            val selected = reader.selectName(this.options)
            when (selected)
            {
                0 -> {
                    // The value is read before the null check, so the reader has already consumed
                    // it when the error is thrown.
                    code = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here (unexpectedNull), before the object ends.
                    if (code == null) throw Util.unexpectedNull("code", "code", reader)

                }

                1 -> {
                    dial_code = stringAdapter.fromJson(reader)
                    if (dial_code == null) throw Util.unexpectedNull("dial_code", "dial_code", reader)

                }

                2 -> {
                    flag = stringAdapter.fromJson(reader)
                    if (flag == null) throw Util.unexpectedNull("flag", "flag", reader)

                }

                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                }

                -1 -> {
                    // -1 is the case for a name not in options; it is skipped with its value instead
                    // of raising an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen fails here (missingProperty), which is kept apart from the explicit-null
        // failure above.
        if (code == null) throw Util.missingProperty("code", "code", reader)
        if (dial_code == null) throw Util.missingProperty("dial_code", "dial_code", reader)
        if (flag == null) throw Util.missingProperty("flag", "flag", reader)
        if (name == null) throw Util.missingProperty("name", "name", reader)

        // The order of keys in the input does not matter; only their presence does.
        return CountryCodeRaw(code, dial_code, flag, name)
    }

    override fun toJson(writer: JsonWriter, value: CountryCodeRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed, whatever order the keys were read in.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("dial_code")
        stringAdapter.toJson(writer, value.dial_code)
        writer.name("flag")
        stringAdapter.toJson(writer, value.flag)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String ="GeneratedJsonAdapter(CountryCodeRaw)"
}
