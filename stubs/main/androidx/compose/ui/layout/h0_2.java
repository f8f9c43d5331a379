// Stand-in for androidx.compose.ui.layout.ScaleFactor (boxed) under its shrunk name h0_2: the real value
// class is final, so this one keeps the packed value.
package androidx.compose.ui.layout;

public final class h0_2 {
    final long packedValue;

    public h0_2(long packedValue) {
        this.packedValue = packedValue;
    }
}
