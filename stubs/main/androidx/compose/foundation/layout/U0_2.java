// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder under its shrunk name U0_2. The real
// class is final, so this plain type holds the real holder: e is its navigationBars insets; v stands for the
// holder's private per-view cache (WindowInsetsHolder.viewMap), which the callers only read.
package androidx.compose.foundation.layout;

import android.view.View;
import java.util.WeakHashMap;

public final class U0_2 {
    public static final WeakHashMap<View, U0_2> v = new WeakHashMap<>();

    public final WindowInsets e;

    U0_2(WindowInsetsHolder holder) {
        this.e = holder.getNavigationBars();
    }
}
