/*
 * Stores a visible flag, a duration and a changed word. On invoke it calls
 * ButtonComposables.StatusIndicator with them, setting bit 0 of changed before updateChangedFlags.
 */
package com.dorravan.swapop.ui.widget;

import components.ButtonComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VisibilityLambda implements Function2 {

    public final boolean visible;
    public final long duration;
    public final int changed;

    /**
     * The constructor takes changed first and visible last, the reverse of the order in which
     * StatusIndicator receives them.
     */
    public VisibilityLambda(int changed, long duration, boolean visible) {
        this.visible = visible;
        this.duration = duration;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        int arg0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ButtonComposables.StatusIndicator(visible, duration, composer, arg0);
        return Unit.INSTANCE;
    }
}
