// Stand-in for com.squareup.moshi.JsonReader.Options (final) under its shrunk name m_2: wraps the real options;
// a = Options.of(names).
package com.squareup.moshi;

public final class m_2 {
    public final JsonReader.Options real;

    private m_2(JsonReader.Options real) {
        this.real = real;
    }

    public static m_2 a(String... names) {
        return new m_2(JsonReader.Options.of(names));
    }
}
