package com.google.accompanist.drawablepainter;

import e1.m_2;

import j2.Lazy;
import j2.LazyThreadSafetyMode;

public abstract class DrawablePainterDefaults {
    public static final Lazy lazyDefault;

    static {
        // Built lazily in NONE thread-safety mode, so first access should come from a single
        // thread.
        lazyDefault = m_2.n(LazyThreadSafetyMode.NONE, d_2.a);
    }
}
