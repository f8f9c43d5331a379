/*
 * Captures a modifier, a label, an enabled flag, a content callback and two flag words. On invoke
 * it calls ButtonComposables.PrimaryButton with them and the supplied Composer, so the same button
 * call can be issued again from the stored values. The constructor takes modifier first, matching
 * the order in which PrimaryButton receives its arguments.
 */
package com.dorravan.swapop.ui.widget;

import components.ButtonComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WidgetContentLambda implements Function2 {

    public final String label;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 content;
    /**
     * changed is final and never altered. Each invoke computes the adjusted value afresh from it,
     * so repeated invokes send the same number.
     */
    public final int changed;
    public final int defaultFlags;

    public WidgetContentLambda(androidx.compose.ui.Modifier modifier,
                               String label,
                               boolean enabled,
                               Function0 content,
                               int changed,
                               int defaultFlags) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).intValue();
        // Only bit 0 of changed is forced on before updateChangedFlags, so 4 becomes 5. defaultFlags passes
        // through as it is.
        int arg3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        ButtonComposables.PrimaryButton(modifier, label, enabled, content, composer, arg3, defaultFlags);
        return Unit.INSTANCE;
    }
}
