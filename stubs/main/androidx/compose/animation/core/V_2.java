// Stand-in for an androidx.compose.animation.core class under the shrunk name V_2, made from an initial
// value and a TwoWayConverter (probably Animatable, which is final and has no counterpart of the int
// field c): a plain stand-in.
package androidx.compose.animation.core;

public final class V_2 {
    public int c;

    public V_2(Object initialValue, TwoWayConverter<?, ?> typeConverter) {
    }
}
