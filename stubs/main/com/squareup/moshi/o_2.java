// Stand-in for com.squareup.moshi.JsonReader under its shrunk name o_2: wraps a real JsonReader; b = beginObject,
// j = hasNext, S = selectName, Z = skipName, a0 = skipValue, f = endObject.
package com.squareup.moshi;

import java.io.IOException;

public final class o_2 {
    public final JsonReader real;

    public o_2(JsonReader real) {
        this.real = real;
    }

    public void b() throws IOException {
        real.beginObject();
    }

    public boolean j() throws IOException {
        return real.hasNext();
    }

    public int S(m_2 options) throws IOException {
        return real.selectName(options.real);
    }

    public void Z() throws IOException {
        real.skipName();
    }

    public void a0() throws IOException {
        real.skipValue();
    }

    public void f() throws IOException {
        real.endObject();
    }
}
