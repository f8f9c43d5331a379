// Stand-in for a merged facade under its shrunk name n1.b_2: W = com.squareup.moshi.Types.newParameterizedType(List.class,
// elementType). d is not a library member (the app's own list composable, missing); its stand-in throws.
package n1;

import java.lang.reflect.Type;
import java.util.List;

import com.squareup.moshi.Types;

public final class b_2 {
    private b_2() {
    }

    public static Type W(Type elementType) {
        return Types.newParameterizedType(List.class, elementType);
    }

    public static void d(List<String> items, Object composer, int changed) {
        throw new UnsupportedOperationException("stand-in");
    }
}
