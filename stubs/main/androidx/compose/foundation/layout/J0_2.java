// Stand-in for androidx.compose.foundation.layout.RowScopeInstance under its shrunk name J0_2: the static a
// is the instance, the member a(modifier, weight, fill) is RowScope.weight. The real object is internal and
// final, so this is a plain type that hands weight on to it.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class J0_2 {
    public static final J0_2 a = new J0_2();

    private J0_2() {
    }

    public Modifier a(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }
}
