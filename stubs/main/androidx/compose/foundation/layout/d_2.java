// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder.Companion under its shrunk name d_2:
// e is the composable current(), wrapped in the U0_2 stand-in.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;

public final class d_2 {
    private d_2() {
    }

    public static U0_2 e(Composer composer) {
        return new U0_2(WindowInsetsHolder.Companion.current(composer, 0));
    }
}
