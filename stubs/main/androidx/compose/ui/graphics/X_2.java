// Stand-in for androidx.compose.ui.graphics.TransformOrigin (boxed) under its shrunk name X_2: the real
// value class is final, so this one keeps the packed value.
package androidx.compose.ui.graphics;

public final class X_2 {
    final long packedValue;

    public X_2(long packedValue) {
        this.packedValue = packedValue;
    }
}
