// Stand-in for androidx.core.widget.EdgeEffectCompat (its API 31 path) under the invented name edge.EdgeEffectCompatApi31.
package edge;

import android.widget.EdgeEffect;

import androidx.core.widget.EdgeEffectCompat;

public final class EdgeEffectCompatApi31 {
    private EdgeEffectCompatApi31() {
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        return EdgeEffectCompat.getDistance(edgeEffect);
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement);
    }
}
