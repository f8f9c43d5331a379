// Stand-in for zoomimage's toShortString helpers (ScaleFactor, Offset, TransformOrigin; no registry serves zoomimage)
// under the invented name zoomutil.ZoomFormats. Plain: they throw.
package zoomutil;

/**
 * Every method throws; the imitated helpers return strings.
 */
public final class ZoomFormats {
    private ZoomFormats() {
    }

    public static String formatScale(Object scale) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static String formatOffset(Object offset) {
        throw new UnsupportedOperationException("stand-in");
    }

    public static String formatOrigin(Object origin) {
        throw new UnsupportedOperationException("stand-in");
    }
}
