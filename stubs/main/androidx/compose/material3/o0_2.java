// Stand-in for androidx.compose.material3.ColorSchemeKt under its shrunk name o0_2: a is LocalColorScheme.
package androidx.compose.material3;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class o0_2 {
    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    private o0_2() {
    }
}
