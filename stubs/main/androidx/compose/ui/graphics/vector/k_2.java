// Stand-in for androidx.compose.ui.graphics.vector.PathNode.Close under its shrunk name k_2: c = INSTANCE.
package androidx.compose.ui.graphics.vector;

public final class k_2 {
    public static final PathNode.Close c = PathNode.Close.INSTANCE;

    private k_2() {
    }
}
