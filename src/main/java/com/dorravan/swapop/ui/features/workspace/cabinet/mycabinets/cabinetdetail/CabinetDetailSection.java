/*
 * Renders one CabinState through one of three CabinItemsKt composables picked by kind: 0 gives
 * CabinItem, 1 gives CabinInfoItem, and any other value gives CabinActionItem; each returns Unit.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail;

import screens.CabinItemsKt;
import kotlin.jvm.functions.Function2;

public final class CabinetDetailSection implements Function2 {
    public final int kind;
    public final CabinState content;
    public final int flags;

    /**
     * The constructor takes content, flags and kind in that order, which is not the field order.
     */
    public CabinetDetailSection(CabinState content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        switch(kind) {
            case 0: {
                // Every branch drops the changed argument and forces bit 0 onto the stored flags,
                // so flags 2 reaches updateChangedFlags as 3 whichever composable is picked.
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CabinItemsKt.CabinItem(this.content, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CabinItemsKt.CabinInfoItem(this.content, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CabinItemsKt.CabinActionItem(this.content, composer, $changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
