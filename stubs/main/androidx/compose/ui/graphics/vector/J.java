// Stand-in for androidx.compose.ui.graphics.vector.VectorKt under its shrunk name J: a = DefaultFillType
// (PathFillType.NonZero, whose int value is 0; Java cannot call the mangled getter).
package androidx.compose.ui.graphics.vector;

public final class J {
    public static final int a = 0;

    private J() {
    }
}
