// Stand-in for kotlin.collections.CollectionsKt (merged facade) under its shrunk name q: D = listOf(vararg).
package kotlin.collections;

import java.util.List;

public final class q {
    private q() {
    }

    @SafeVarargs
    public static <T> List<T> D(T... elements) {
        return CollectionsKt.listOf(elements);
    }
}
