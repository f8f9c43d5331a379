package com.dorravan.swapop.ui.widget;

import kotlin.Unit;

import app.compose.util.AppUtils;

/**
 * Holds the arguments of one TitledRow call. The action, icon and trailing content are passed
 * through untouched on every invoke.
 */
public final class ActionButtonLambda implements t2.e_2 {

    public final String title;
    public final ToolbarAction action;
    public final boolean enabled;
    public final androidx.compose.ui.t_2 modifier;
    public final t2.a_2 icon;
    public final t2.a_2 trailing;
    public final int changed;
    public final int defaultFlags;

    /**
     * The constructor takes title, modifier, action, in the same order TitledRow expects, not the
     * field order.
     */
    public ActionButtonLambda(String title,
                              androidx.compose.ui.t_2 modifier,
                              ToolbarAction action,
                              boolean enabled,
                              t2.a_2 icon,
                              t2.a_2 trailing,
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
        // Only bit 0 of changed is forced on. defaultFlags is passed as given.
        int arg0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AppUtils.TitledRow(title, modifier, action, enabled, icon, trailing, composer, arg0, defaultFlags);
        return Unit.INSTANCE;
    }
}
