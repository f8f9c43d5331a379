// Stand-in for com.squareup.moshi.JsonWriter under its shrunk name u_2: wraps a real JsonWriter; b = beginObject,
// k = name, h = endObject.
package com.squareup.moshi;

import java.io.IOException;

public final class u_2 {
    public final JsonWriter real;

    public u_2(JsonWriter real) {
        this.real = real;
    }

    public void b() throws IOException {
        real.beginObject();
    }

    public void k(String name) throws IOException {
        real.name(name);
    }

    public void h() throws IOException {
        real.endObject();
    }
}
