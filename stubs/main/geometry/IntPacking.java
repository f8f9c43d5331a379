// Stand-in for androidx.compose.ui.unit.IntOffsetKt.IntOffset(x, y) (packed long) under the invented name
// geometry.IntPacking.
package geometry;

public final class IntPacking {
    private IntPacking() {
    }

    public static long pack(int x, int y) {
        return androidx.compose.ui.unit.IntOffsetKt.IntOffset(x, y);
    }
}
