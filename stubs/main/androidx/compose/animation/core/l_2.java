// Stand-in for R8's enum-unboxing helper of VelocityTracker1D.Strategy (androidx.compose.animation.core
// / ui.input.pointer.util) under the shrunk name l_2: an unboxed enum value is ordinal + 1, and c gives
// back the ordinal.
package androidx.compose.animation.core;

public final class l_2 {
    private l_2() {
    }

    public static int c(int unboxed) {
        return unboxed - 1;
    }
}
