// Stand-in for androidx.compose.ui.graphics.SolidColor under its shrunk name W. The real class is final
// and takes a Color, so this one keeps the packed colour (vector.f_2 hands it on as a real SolidColor).
package androidx.compose.ui.graphics;

/**
 * Not a Brush, unlike the real SolidColor.
 */
public final class W {
    public final long color;

    public W(long color) {
        this.color = color;
    }
}
