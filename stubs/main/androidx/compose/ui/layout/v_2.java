// Stand-in for androidx.compose.ui.layout.ScaleFactorKt under its shrunk name v_2: a(x, y) = ScaleFactor(x, y)
// packed.
package androidx.compose.ui.layout;

public final class v_2 {
    private v_2() {
    }

    public static long a(float scaleX, float scaleY) {
        return ScaleFactorKt.ScaleFactor(scaleX, scaleY);
    }
}
