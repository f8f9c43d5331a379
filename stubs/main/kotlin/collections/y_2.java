// Stand-in for kotlin.collections.EmptyList under its shrunk name y_2: a = the real empty list (CollectionsKt.emptyList()).
package kotlin.collections;

import java.util.List;

public final class y_2 {
    public static final List a = CollectionsKt.emptyList();

    private y_2() {
    }
}
