// Stand-in for kotlin.collections.CollectionsKt (merged facade) under its shrunk name p_2: R = firstOrNull(List).
package kotlin.collections;

import java.util.List;

public final class p_2 {
    private p_2() {
    }

    public static <T> T R(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
