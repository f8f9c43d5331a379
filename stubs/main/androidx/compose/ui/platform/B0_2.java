// Stand-in for androidx.core.content.res.GradientColorInflaterCompat.ColorStops (R8 moved it into this
// package) under the shrunk name B0_2: a = colours, b = offsets. The real class is package-private, so
// this one does its three constructors' work.
package androidx.compose.ui.platform;

import java.util.List;

public final class B0_2 {
    public final int[] a;
    public final float[] b;

    public B0_2(List<Integer> colors, List<Float> offsets) {
        int size = colors.size();
        a = new int[size];
        b = new float[size];
        for (int i = 0; i < size; i++) {
            a[i] = colors.get(i);
            b[i] = offsets.get(i);
        }
    }

    public B0_2(int startColor, int endColor) {
        a = new int[] {startColor, endColor};
        b = new float[] {0.0f, 1.0f};
    }

    public B0_2(int startColor, int centerColor, int endColor) {
        a = new int[] {startColor, centerColor, endColor};
        b = new float[] {0.0f, 0.5f, 1.0f};
    }
}
