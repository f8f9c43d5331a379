// Stand-in for androidx.compose.ui.unit.IntSizeKt.IntSize(width, height) (packed long) under the invented name
// geometry.IntSizes; toShortString is zoomimage's IntSize.toShortString() (no registry serves zoomimage): it throws.
package geometry;

public final class IntSizes {
    private IntSizes() {
    }

    public static long of(int width, int height) {
        return androidx.compose.ui.unit.IntSizeKt.IntSize(width, height);
    }

    /**
     * Throws, where the imitated helper returns a string.
     */
    public static String toShortString(long size) {
        throw new UnsupportedOperationException("stand-in");
    }
}
