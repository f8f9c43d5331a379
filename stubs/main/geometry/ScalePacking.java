// Stand-in for androidx.compose.ui.layout.ScaleFactorKt.ScaleFactor(scaleX, scaleY) (packed long) under the invented name
// geometry.ScalePacking.
package geometry;

public final class ScalePacking {
    private ScalePacking() {
    }

    public static long pack(float scaleX, float scaleY) {
        return androidx.compose.ui.layout.ScaleFactorKt.ScaleFactor(scaleX, scaleY);
    }
}
