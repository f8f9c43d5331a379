// Stand-in for androidx.compose.ui.Alignment.Companion (static fields) under its shrunk name b_2.
// The letters run in the companion's declaration order (a TopStart, c TopEnd, e Center, j Top,
// k CenterVertically, m Start, n CenterHorizontally), which fits every site.
package androidx.compose.ui;

public final class b_2 {
    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment c = Alignment.Companion.getTopEnd();
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment.Vertical j = Alignment.Companion.getTop();
    public static final Alignment.Vertical k = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal m = Alignment.Companion.getStart();
    public static final Alignment.Horizontal n = Alignment.Companion.getCenterHorizontally();

    private b_2() {
    }
}
