// Stand-in for androidx.compose.ui.util.MathHelpersKt under the invented name math.MathUtils: lerp(start, stop, fraction).
package math;

import androidx.compose.ui.util.MathHelpersKt;

public final class MathUtils {
    private MathUtils() {
    }

    public static float lerp(float start, float stop, float fraction) {
        return MathHelpersKt.lerp(start, stop, fraction);
    }
}
