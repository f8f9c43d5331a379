// Stand-in for androidx.compose.ui.text.font.FontWeight (with its companion's presets) under the shrunk
// name n. The real class is final, so this one holds a real FontWeight. c = Normal, e = Bold (probable
// readings: the sites use e for emphasis and c beside it).
package androidx.compose.ui.text.font;

public final class n {
    public static final n c = new n(FontWeight.Companion.getNormal());
    public static final n e = new n(FontWeight.Companion.getBold());

    public final FontWeight fontWeight;

    public n(FontWeight fontWeight) {
        this.fontWeight = fontWeight;
    }
}
