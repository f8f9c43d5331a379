// Stand-in for androidx.compose.foundation.layout.BoxKt under its shrunk name r_2: e is
// maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class r_2 {
    private r_2() {
    }

    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
