/*
 * Keeps a text, a colour and a mask, and on each invocation passes the text and colour to
 * CabinItemsKt.DetailText with bit 0 of the mask set, ignoring the changed argument.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail;

import screens.CabinItemsKt;
import kotlin.jvm.functions.Function2;

public final class CabinetDetailText implements Function2 {
    public final String text;
    public final long color;
    public final int flags;

    /**
     * Parameters come as flags, color, text, the reverse of the order passed to DetailText below.
     */
    public CabinetDetailText(int flags, long color, String text) {
        this.text = text;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CabinItemsKt.DetailText(this.text, this.color, composer, $changed);
        return kotlin.Unit.INSTANCE;
    }
}
