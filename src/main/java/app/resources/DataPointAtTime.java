/*
 * Mutable pair of a time and a float value, compared by value; VelocityTracker1D keeps these in
 * its ring buffer and overwrites them in place.
 */
package app.resources;

import util.HashUtilKt;

public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime other = (DataPointAtTime) o;
        if (time != other.time) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        return Float.compare(dataPoint, other.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the time hash plus the value hash; e.g. time 1 and dataPoint 0 give 31
        // + 0 = 31.
        int timeHash = Long.hashCode(time) * 31;
        return Float.hashCode(dataPoint) + timeHash;
    }

    @Override
    public final String toString() {
        return HashUtilKt.finishWithFloat(
                new StringBuilder("DataPointAtTime(time=").append(time).append(", dataPoint="), dataPoint, ')');
    }
}
