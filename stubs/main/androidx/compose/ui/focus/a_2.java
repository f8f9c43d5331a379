// Stand-in for androidx.compose.ui.focus.FocusRequesterModifierKt under its shrunk name a_2:
// k(requester) = Modifier.focusRequester(requester).
package androidx.compose.ui.focus;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.t_2;

public final class a_2 {
    private a_2() {
    }

    public static t_2 k(s_2 requester) {
        return t_2.of(FocusRequesterModifierKt.focusRequester(Modifier.Companion, requester.getRequester()));
    }
}
