// Stand-in for androidx.core.widget.EdgeEffectCompat (its pre-31 path) under the invented name edge.EdgeEffectCompatBase.
package edge;

import android.widget.EdgeEffect;

import androidx.core.widget.EdgeEffectCompat;

public final class EdgeEffectCompatBase {
    private EdgeEffectCompatBase() {
    }

    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        EdgeEffectCompat.onPull(edgeEffect, deltaDistance, displacement);
    }
}
