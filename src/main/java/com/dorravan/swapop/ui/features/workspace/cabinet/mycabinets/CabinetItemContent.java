/*
 * Holds a title, a subtitle, a click callback, two ints, a tag and a mask fixed at construction,
 * and on each invocation passes them unchanged to SearchInput.InputField with the caller's
 * composer, returning Unit.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets;

import components.SearchInput;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls SearchInput.InputField again with the values captured at construction.
 */
public final class CabinetItemContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function1 onClick;
    public final int kind;
    public final String tag;
    public final int flags;
    public final int extra;

    public CabinetItemContent(String title, String subtitle, Function1 onClick, int kind, String tag, int flags, int extra) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.kind = kind;
        this.tag = tag;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The changed argument is ignored and the mask comes only from the stored flags with bit 0
        // forced on, so flags 4 reaches updateChangedFlags as 5 and flags 5 stays 5.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SearchInput.InputField(this.title, this.subtitle, this.onClick, this.kind, this.tag, composer, $changed, this.extra);
        return Unit.INSTANCE;
    }
}
