package com.dorravan.swapop.ui.widget.countrycodechooser

import com.squareup.moshi.C_2
import com.squareup.moshi.i_2
import com.squareup.moshi.m_2
import com.squareup.moshi.o_2
import com.squareup.moshi.u_2

class CountryCodeRawJsonAdapter(moshi: C_2) : i_2<CountryCodeRaw>() {

    /**
     * The constructor Moshi looks up for a generated adapter.
     */
    constructor(moshi: com.squareup.moshi.Moshi) : this(C_2(moshi))

    /**
     * The order of these names fixes the indices 0 to 3 in fromJson; reorder both together.
     */
    val options: m_2 = m_2.a("code", "dial_code", "flag", "name")
    val stringAdapter: i_2<String> = moshi.b(String::class.java, emptySet(), "code")

    override fun fromJson(reader: o_2): CountryCodeRaw {
        reader.b()
        var code: String? = null
        var dial_code: String? = null
        var flag: String? = null
        var name: String? = null

        // With a repeated key, the last value read wins.
        while (reader.j()) {
            val selected = reader.S(this.options)
            when (selected)
            {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here through k, before the object ends.
                    if (code == null) throw a2.f_2.k("code", "code", reader)

                }

                1 -> {
                    dial_code = stringAdapter.fromJson(reader)
                    if (dial_code == null) throw a2.f_2.k("dial_code", "dial_code", reader)

                }

                2 -> {
                    flag = stringAdapter.fromJson(reader)
                    if (flag == null) throw a2.f_2.k("flag", "flag", reader)

                }

                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) throw a2.f_2.k("name", "name", reader)
                }

                -1 -> {
                    // -1 is the case for a name not in options; it goes to Z and a0 instead of
                    // raising an error.
                    reader.Z()
                    reader.a0()
                }
            }
        }
        reader.f()
        // A key never seen fails here through e, which is kept apart from the explicit-null
        // failure above.
        if (code == null) throw a2.f_2.e("code", "code", reader)
        if (dial_code == null) throw a2.f_2.e("dial_code", "dial_code", reader)
        if (flag == null) throw a2.f_2.e("flag", "flag", reader)
        if (name == null) throw a2.f_2.e("name", "name", reader)

        return CountryCodeRaw(code, dial_code, flag, name)
    }

    override fun toJson(writer: u_2, value: CountryCodeRaw?) {
        if (value == null) {
            // Null is rejected; nullable values need the nullSafe wrapper named in the message.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Always writes all four fields, in the same order as options.
        writer.b()
        writer.k("code")
        stringAdapter.toJson(writer, value.code)
        writer.k("dial_code")
        stringAdapter.toJson(writer, value.dial_code)
        writer.k("flag")
        stringAdapter.toJson(writer, value.flag)
        writer.k("name")
        stringAdapter.toJson(writer, value.name)
        writer.h()
    }

    override fun toString(): String ="GeneratedJsonAdapter(CountryCodeRaw)"
}
