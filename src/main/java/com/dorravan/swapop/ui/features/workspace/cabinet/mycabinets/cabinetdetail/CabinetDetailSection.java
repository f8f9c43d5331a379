package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail;

import screens.NavigationHelpersKt;

public final class CabinetDetailSection implements t2.e_2 {
    public final int kind;
    public final CabinState content;
    public final int flags;

    /**
     * The parameters come in the order content, flags, kind, not field order.
     */
    public CabinetDetailSection(CabinState content, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) p0;
        // Kind 0 draws CabinItem, 1 CabinInfoItem and any other value CabinActionItem; each gets
        // the same CabinState and a mask with bit 0 set.
        switch(kind) {
            case 0: {
                int $changed = androidx.compose.runtime.e_2.c0(this.flags | 1);
                NavigationHelpersKt.CabinItem(this.content, composer, $changed);
                return j2.y_2.a;
            }
            case 1: {
                int $changed = androidx.compose.runtime.e_2.c0(this.flags | 1);
                NavigationHelpersKt.CabinInfoItem(this.content, composer, $changed);
                return j2.y_2.a;
            }
            default: {
                int $changed = androidx.compose.runtime.e_2.c0(this.flags | 1);
                NavigationHelpersKt.CabinActionItem(this.content, composer, $changed);
                return j2.y_2.a;
            }
        }
    }
}
