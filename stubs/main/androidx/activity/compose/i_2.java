// Stand-in for androidx.activity.compose.ComponentActivityKt under its shrunk name i_2: a is
// ComponentActivity.setContent(content) with no parent composition.
package androidx.activity.compose;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function2;

public final class i_2 {
    private i_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
