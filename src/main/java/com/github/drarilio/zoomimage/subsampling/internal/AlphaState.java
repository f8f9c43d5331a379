/*
 * Holds an alpha and its 0–255 integer form; setAlpha recomputes the integer only when the value
 * changes, so 0.5f gives (int) 127.5 = 127.
 */
package com.github.drarilio.zoomimage.subsampling.internal;

public final class AlphaState {
    public float alpha;
    public int alphaByte;
    public long lastChangeTime;

    public final boolean isTranslucent() {
        return this.alpha < 1.0f;
    }

    public final void setAlpha(float value) {
        if (value != this.alpha) {
            this.alpha = value;
            this.alphaByte = (int) (value * 255);
        }
    }
}
