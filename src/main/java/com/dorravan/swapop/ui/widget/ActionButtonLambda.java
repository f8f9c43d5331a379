/*
 * Captures the arguments of one AppUtils.TitledRow call and, when invoked with a Composer, issues
 * that call again with the stored title, modifier, action, enabled flag, icon and trailing
 * callbacks. The stored changed word has bit 0 set and goes through updateChangedFlags, while
 * defaultFlags is forwarded exactly as stored.
 */
package com.dorravan.swapop.ui.widget;

import kotlin.Unit;

import app.compose.util.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda implements Function2 {

    public final String title;
    public final ToolbarAction action;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 icon;
    public final Function0 trailing;
    public final int changed;
    public final int defaultFlags;

    public ActionButtonLambda(String title,
                              androidx.compose.ui.Modifier modifier,
                              ToolbarAction action,
                              boolean enabled,
                              Function0 icon,
                              Function0 trailing,
                              int changed,
                              int defaultFlags) {
        this.title = title;
        this.modifier = modifier;
        this.action = action;
        this.enabled = enabled;
        this.icon = icon;
        this.trailing = trailing;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).intValue();
        // Setting bit 0 turns a stored 0 into 1 and leaves 1 as 1 before the runtime adjusts the
        // value.
        int arg0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AppUtils.TitledRow(title, modifier, action, enabled, icon, trailing, composer, arg0, defaultFlags);
        return Unit.INSTANCE;
    }
}
