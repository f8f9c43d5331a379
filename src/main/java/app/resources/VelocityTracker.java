package app.resources;

import geometry.PackedFloats;

import androidx.compose.ui.internal.InlineClassHelperKt;

import androidx.compose.ui.unit.VelocityKt;

/**
 * Computes the velocity along both axes from two one-dimensional trackers.
 */
public final class VelocityTracker {
    public long lastTime;
    public final VelocityTracker1D xTracker = new VelocityTracker1D(); // for tracking velocity in x axis
    public final VelocityTracker1D yTracker = new VelocityTracker1D(); // for tracking velocity in y axis

    public final long computeVelocity(long maximumVelocity) {
        // Both axes must be strictly positive; NaN on either axis fails this check.
        if (!(PackedFloats.getX(maximumVelocity) > 0.0F && PackedFloats.getY(maximumVelocity) > 0.0F)) {
            InlineClassHelperKt.throwIllegalArgumentException(
                    "maximumVelocity should be a positive value. You specified=" + PackedFloats.format(maximumVelocity));
            throw null;
        }

        // Each axis is clamped by its own limit, independently of the other.
        return VelocityKt.Velocity(
                xTracker.computeVelocity(PackedFloats.getX(maximumVelocity)),
                yTracker.computeVelocity(PackedFloats.getY(maximumVelocity)));
    }
}
