/*
 * Value holder for one rotary scroll: vertical and horizontal pixel amounts, an uptime timestamp
 * and a device id, with value equality over all four fields.
 */
package input;

import util.HashUtilKt;

/**
 * The object that holds the details about the Rotary scroll event.
 */
public final class RotaryScrollEvent {
    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final int deviceId;

    /**
     * Parameters come in a different order from the fields: deviceId and uptimeMillis first, then
     * the vertical and horizontal pixels.
     */
    public RotaryScrollEvent(int deviceId, long uptimeMillis, float verticalScrollPixels, float horizontalScrollPixels) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object obj) {
        // Floats are compared with ==, so events holding NaN never equal each other; null or any
        // other type gives false.
        if (obj instanceof RotaryScrollEvent) {
            RotaryScrollEvent rotaryScrollEvent = (RotaryScrollEvent) obj;
            if (rotaryScrollEvent.verticalScrollPixels == this.verticalScrollPixels
                    && rotaryScrollEvent.horizontalScrollPixels == this.horizontalScrollPixels
                    && rotaryScrollEvent.uptimeMillis == this.uptimeMillis
                    && rotaryScrollEvent.deviceId == this.deviceId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals checks them, passing the running hash and
        // multiplier 31 to each HashUtilKt step, then adds the device id hash.
        int verticalHash = Float.hashCode(this.verticalScrollPixels) * 31;
        int combined = HashUtilKt.hashLong(HashUtilKt.hashFloat(this.horizontalScrollPixels, verticalHash, 31), this.uptimeMillis, 31);
        return Integer.hashCode(this.deviceId) + combined;
    }

    @Override
    public final String toString() {
        // Labels are joined by commas without spaces; finishWithInt receives the device id and ')'
        // to end the text.
        StringBuilder builder = new StringBuilder("RotaryScrollEvent(verticalScrollPixels=");
        builder.append(this.verticalScrollPixels);
        builder.append(",horizontalScrollPixels=");
        builder.append(this.horizontalScrollPixels);
        builder.append(",uptimeMillis=");
        builder.append(this.uptimeMillis);
        builder.append(",deviceId=");
        return HashUtilKt.finishWithInt(builder, this.deviceId, ')');
    }
}
