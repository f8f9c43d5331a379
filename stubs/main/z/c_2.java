// Stand-in for a boxed value class under the shrunk name z.c_2 (the map overlays' rotation and anchor
// values; probably androidx.compose.ui.geometry.Offset, which is final): a plain stand-in, used only as
// a cast target.
package z;

public final class c_2 {
    private c_2() {
    }
}
