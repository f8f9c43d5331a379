// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under its shrunk name l_2: b = Fit,
// c = Inside (the companion's declaration order, less the presets nothing reads: a probable reading).
package androidx.compose.ui.layout;

public final class l_2 {
    public static final ContentScale b = ContentScale.Companion.getFit();
    public static final ContentScale c = ContentScale.Companion.getInside();

    private l_2() {
    }
}
