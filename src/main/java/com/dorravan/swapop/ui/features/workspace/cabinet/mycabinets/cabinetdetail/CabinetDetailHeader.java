/*
 * Keeps a header's title, colour, click handler and mask so that each later invocation passes
 * identical values to DetailHeader with the composer given at that time.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail;

import screens.DetailHeaderKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Calls DetailHeaderKt.DetailHeader again with the captured title, colour and click
 * handler; bit 0 of flags is always set.
 */
public final class CabinetDetailHeader implements Function2 {
    public final String title;
    /**
     * The colour is stored as a raw long and passed through unchanged; nothing here converts or
     * checks it.
     */
    public final long color;
    public final Function0 onClick;
    public final int flags;

    public CabinetDetailHeader(String title, long color, Function0 onClick, int flags) {
        this.title = title;
        this.color = color;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The changed argument is ignored, so the mask depends only on the flags given at
        // construction.
        int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        DetailHeaderKt.DetailHeader(this.title, this.color, this.onClick, composer, $changed);
        return kotlin.Unit.INSTANCE;
    }
}
