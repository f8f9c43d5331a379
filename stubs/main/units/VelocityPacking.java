// Stand-in for androidx.compose.ui.unit.VelocityKt.Velocity(x, y) (packed long) under the invented name
// units.VelocityPacking.
package units;

public final class VelocityPacking {
    private VelocityPacking() {
    }

    public static long pack(float x, float y) {
        return androidx.compose.ui.unit.VelocityKt.Velocity(x, y);
    }
}
