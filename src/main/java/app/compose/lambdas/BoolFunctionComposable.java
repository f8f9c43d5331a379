/*
 * Captures the arguments of one AppPages.EnabledSection call, an enabled flag, a content function
 * and a changed mask, so the call can be replayed as a Function2 whenever a composer invokes it.
 * Each invoke casts its first argument to Composer and always returns Unit.
 */
package app.compose.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import pages.AppPages;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoolFunctionComposable implements Function2<Object, Object, Object> {
    /**
     * Mask from the capturing call; it never changes, and invoke derives a fresh value from it on
     * every call.
     */
    public final int changed;
    public final boolean enabled;
    public final Function1 content;

    public BoolFunctionComposable(boolean enabled, Function1 content, int changed) {
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is unboxed and discarded, so a null or non-Integer still throws there. OR-ing 1
        // sets bit 0, so changed 4 becomes 5 and 5 stays 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppPages.EnabledSection(this.enabled, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
