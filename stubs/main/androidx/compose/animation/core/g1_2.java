// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (R8 moved it into this package) under the
// shrunk name g1_2. The real class is final and keeps its nodes private, so this one keeps the list a
// and adds the real PathNode objects: e(x, y) = lineTo(x, y).
package androidx.compose.animation.core;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

public final class g1_2 {
    public final ArrayList<PathNode> a = new ArrayList<>(32);

    /**
     * kind is ignored, as the library's PathBuilder constructor takes no arguments.
     */
    public g1_2(int kind) {
    }

    public void e(float x, float y) {
        a.add(new PathNode.LineTo(x, y));
    }
}
