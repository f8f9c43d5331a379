// Stand-in for androidx.compose.material.icons.filled.ClearKt's cached icon field (_clear, private) under its shrunk
// name e1.i_2: e is the cache of Icons.Filled.Clear, typed with the real ImageVector.
package e1;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class i_2 {
    public static ImageVector e;

    private i_2() {
    }
}
