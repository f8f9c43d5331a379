// Stand-in for androidx.compose.animation.core.VectorConvertersKt under its shrunk name E_2:
// c = Float.VectorConverter.
package androidx.compose.animation.core;

import kotlin.jvm.internal.FloatCompanionObject;

public final class E_2 {
    public static final TwoWayConverter<Float, AnimationVector1D> c =
            VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private E_2() {
    }
}
