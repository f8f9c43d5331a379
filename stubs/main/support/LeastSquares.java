// Hands on to Compose's polyFitLeastSquares (androidx.compose.ui.input.pointer.util.VelocityTrackerKt: internal to
// Kotlin callers, public to Java), for the facade navigation.BatteryBindNavigationKt.leastSquaresFit: a fit of degree 2.
package support;

import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;

public final class LeastSquares {
    private LeastSquares() {
    }

    public static float[] fit(float[] x, float[] y, int sampleCount, float[] coefficients) {
        return VelocityTrackerKt.polyFitLeastSquares(x, y, sampleCount, 2, coefficients);
    }
}
