// Stand-in for androidx.compose.material3.ExposedDropdownMenuKt under its shrunk name g1_2: a is
// ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class g1_2 {
    private g1_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(boolean expanded, Function1 onExpandedChange, Modifier modifier, Function3 content, Composer composer,
            int changed, int defaults) {
        ExposedDropdownMenuKt.ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content, composer, changed, defaults);
    }
}
