/*
 * One class serves two different calls, chosen by the constructor that built it. The
 * Modifier-first constructor sets kind 0, and invoke then calls ButtonComposables.PaddedButton.
 * The String-first constructor sets kind 1, and invoke then calls AppPages.TitleValueRow. The
 * shared value field holds the Modifier in the first case and the String in the second, and invoke
 * casts it back according to kind. Both paths set bit 0 of changed before updateChangedFlags and
 * forward defaultFlags unchanged.
 */
package com.dorravan.swapop.ui.widget;

import androidx.compose.foundation.layout.PaddingValues;

import components.ButtonComposables;

import kotlin.Unit;

import pages.AppPages;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableLambda implements Function2 {

    public final int kind;
    public final String label;
    public final boolean enabled;
    public final Function0 content;
    public final PaddingValues spacing;
    public final Object value;
    public final int changed;
    public final int defaultFlags;

    public SwitchableLambda(String label, String value, boolean enabled, PaddingValues spacing, Function0 content, int changed, int defaultFlags) {
        kind = 1;
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    public SwitchableLambda(androidx.compose.ui.Modifier value, String label, boolean enabled, PaddingValues spacing, Function0 content, int changed, int defaultFlags) {
        kind = 0;
        this.value = value;
        this.label = label;
        this.enabled = enabled;
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        ((Integer) o1).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        switch (kind) {
            case 0:
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) value;
                int arg0 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ButtonComposables.PaddedButton(modifier, label, enabled, spacing, content, composer, arg0, defaultFlags);
                return Unit.INSTANCE;
            // Only the constructors set kind, and only to 0 or 1, so this branch runs for kind 1,
            // where value arrived as a String and the cast holds.
            default:
                String str = (String) value;
                int arg01 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AppPages.TitleValueRow(label, str, enabled, spacing, content, composer, arg01, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
