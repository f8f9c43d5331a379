// Stand-in for com.squareup.moshi.Moshi (final) under its shrunk name C_2: wraps a real Moshi; b = adapter(type,
// annotations, fieldName), seen as i_2.
package com.squareup.moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

public final class C_2 {
    public final Moshi real;

    public C_2(Moshi real) {
        this.real = real;
    }

    public <T> i_2<T> b(Type type, Set<? extends Annotation> annotations, String fieldName) {
        return i_2.of(real.adapter(type, annotations, fieldName));
    }
}
