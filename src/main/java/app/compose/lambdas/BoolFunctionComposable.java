package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.e_2;

import core.CoroutineUnit;

import pages.AppPages;

import functions.ComposeContentFunction;
import functions.Function1;

public final class BoolFunctionComposable implements ComposeContentFunction {
    public final int changed;
    public final boolean enabled;
    public final Function1 content;

    /**
     * Parameter names stand as they are: future is stored as content and other as changed.
     */
    public BoolFunctionComposable(boolean enabled, Function1 future, int other) {
        this.enabled = enabled;
        this.content = future;
        this.changed = other;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // obj2 is unboxed and discarded, so a null or non-Integer still throws there. OR-ing 1
        // sets bit 0, so changed 4 becomes 5 and 5 stays 5.
        int changed = e_2.c0(this.changed | 1);
        AppPages.EnabledSection(this.enabled, this.content, composer, changed);
        return CoroutineUnit.INSTANCE;
    }
}
