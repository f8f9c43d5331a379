// Stand-in for an R8 outline class of androidx.compose.runtime under the shrunk name p_2: t is the
// parameter check of a composable lambda (kotlin.jvm.internal.Intrinsics.checkNotNullParameter on two
// arguments); x is a throw helper with no public counterpart.
package androidx.compose.runtime;

import kotlin.jvm.internal.Intrinsics;

public final class p_2 {
    private p_2() {
    }

    public static void t(Number changed, Object first, String firstName, Object second, String secondName) {
        changed.intValue();
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
    }

    public static void x(Object value) {
        throw new UnsupportedOperationException("stand-in");
    }
}
