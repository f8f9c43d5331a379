// Stand-in for com.squareup.moshi.internal.Util under its shrunk name a2.f_2: k = unexpectedNull (an explicit JSON null),
// e = missingProperty (a key never read), a = NO_ANNOTATIONS.
package a2;

import java.lang.annotation.Annotation;
import java.util.Set;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.internal.Util;

public final class f_2 {
    public static final Set<Annotation> a = Util.NO_ANNOTATIONS;

    private f_2() {
    }

    public static JsonDataException k(String propertyName, String jsonName, com.squareup.moshi.o_2 reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader.real);
    }

    public static JsonDataException e(String propertyName, String jsonName, com.squareup.moshi.o_2 reader) {
        return Util.missingProperty(propertyName, jsonName, reader.real);
    }
}
