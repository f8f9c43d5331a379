// Stand-in for androidx.compose.ui.geometry.OffsetKt.Offset(x, y) (packed long) under the invented name
// geometry.PointPacking.
package geometry;

public final class PointPacking {
    private PointPacking() {
    }

    public static long pack(float x, float y) {
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }
}
