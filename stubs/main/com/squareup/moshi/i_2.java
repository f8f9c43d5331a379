// Stand-in for com.squareup.moshi.JsonAdapter under its shrunk name i_2: a real JsonAdapter whose reading and writing go
// through the shrunk reader and writer types (o_2, u_2) that wrap the real JsonReader and JsonWriter.
package com.squareup.moshi;

import java.io.IOException;

public abstract class i_2<T> extends JsonAdapter<T> {
    public abstract T fromJson(o_2 reader) throws IOException;

    public abstract void toJson(u_2 writer, T value) throws IOException;

    @Override
    public final T fromJson(JsonReader reader) throws IOException {
        return fromJson(new o_2(reader));
    }

    @Override
    public final void toJson(JsonWriter writer, T value) throws IOException {
        toJson(new u_2(writer), value);
    }

    /** A real adapter seen as i_2. */
    public static <T> i_2<T> of(final JsonAdapter<T> real) {
        return new i_2<T>() {
            @Override
            public T fromJson(o_2 reader) throws IOException {
                return real.fromJson(reader.real);
            }

            @Override
            public void toJson(u_2 writer, T value) throws IOException {
                real.toJson(writer.real, value);
            }
        };
    }
}
