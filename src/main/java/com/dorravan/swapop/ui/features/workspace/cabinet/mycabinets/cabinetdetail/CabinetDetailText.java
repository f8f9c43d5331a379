package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail;

import screens.NavigationHelpersKt;

public final class CabinetDetailText implements t2.e_2 {
    public final String text;
    public final long color;
    public final int flags;

    /**
     * The constructor takes flags and color before text, which is the reverse of the DetailText
     * argument order.
     */
    public CabinetDetailText(int flags, long color, String text) {
        this.text = text;
        this.color = color;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) p0;
        int $changed = androidx.compose.runtime.e_2.c0(this.flags | 1);
        NavigationHelpersKt.DetailText(this.text, this.color, composer, $changed);
        return j2.y_2.a;
    }
}
