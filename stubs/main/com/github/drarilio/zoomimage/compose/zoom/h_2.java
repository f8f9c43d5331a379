// Stand-in for the zoomimage library's compose Transform under its shrunk name h_2: a is the scale (a packed
// ScaleFactor), b the offset (a packed Offset), c the rotation, d the scale origin and e the rotation origin
// (packed TransformOrigins). The library is not on the class path; no job builds one.
package com.github.drarilio.zoomimage.compose.zoom;

public final class h_2 {
    public final long a;
    public final long b;
    public final float c;
    public final long d;
    public final long e;

    public h_2(long scale, long offset, float rotation, long scaleOrigin, long rotationOrigin) {
        this.a = scale;
        this.b = offset;
        this.c = rotation;
        this.d = scaleOrigin;
        this.e = rotationOrigin;
    }
}
