// Stand-in for accompanist-drawablepainter's main-handler initializer under its shrunk name d_2: a is the
// kotlin Function0 that lazy(NONE) { Handler(Looper.getMainLooper()) } runs (MainHandlerFactory's twin).
package com.google.accompanist.drawablepainter;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

public final class d_2 implements Function0<Handler> {
    public static final d_2 a = new d_2();

    private d_2() {
    }

    @Override
    public Handler invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
