// Stand-in for the merged composable statics under the shrunk name Y2.l_2: J is painterResource(id)
// (androidx.compose.ui.res.PainterResources_androidKt). The other members R8 merged into this class (a, t)
// are the app's own composables, not library code.
package Y2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class l_2 {
    private l_2() {
    }

    public static Painter J(Composer composer, int id) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
