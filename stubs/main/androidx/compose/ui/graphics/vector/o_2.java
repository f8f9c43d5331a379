// Stand-in for androidx.compose.ui.graphics.vector.PathNode.MoveTo under its shrunk name o_2. The real
// class is final, so this one keeps x and y; f_2.a turns it into the real PathNode.MoveTo.
package androidx.compose.ui.graphics.vector;

public final class o_2 {
    final float x;
    final float y;

    public o_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
