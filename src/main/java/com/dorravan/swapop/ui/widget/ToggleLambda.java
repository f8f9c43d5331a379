/*
 * Stores a label, an enabled flag, a content callback and a changed word. On invoke it calls
 * ButtonComposables.SimpleButton with them and the given Composer. No defaultFlags word is stored,
 * so SimpleButton receives only the adjusted changed value.
 */
package com.dorravan.swapop.ui.widget;

import components.ButtonComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {

    public final String label;
    public final Function0 content;
    public final boolean enabled;
    public final int changed;

    /**
     * The constructor takes enabled before content, which matches the order SimpleButton receives
     * them in.
     */
    public ToggleLambda(String label,
                        boolean enabled,
                        Function0 content,
                        int changed) {
        this.label = label;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is forced on, so changed 6 becomes 7 before updateChangedFlags.
        int arg0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ButtonComposables.SimpleButton(label, enabled, content, composer, arg0);
        return Unit.INSTANCE;
    }
}
