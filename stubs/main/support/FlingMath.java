// Stand-in for kotlin.ranges.RangesKt under the invented name support.FlingMath: coerceAtMost, coerceAtLeast.
package support;

import kotlin.ranges.RangesKt;

public final class FlingMath {
    private FlingMath() {
    }

    public static float coerceAtMost(float value, float maximumValue) {
        return RangesKt.coerceAtMost(value, maximumValue);
    }

    public static float coerceAtLeast(float value, float minimumValue) {
        return RangesKt.coerceAtLeast(value, minimumValue);
    }
}
