/*
 * Holds one value created by d_2.a on first access, without thread synchronization
 * (LazyThreadSafetyMode.NONE).
 */
package com.google.accompanist.drawablepainter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class DrawablePainterDefaults {
    public static final Lazy lazyDefault;

    static {
        lazyDefault = LazyKt.lazy(LazyThreadSafetyMode.NONE, d_2.a);
    }
}
