package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail;

import screens.BatteryBindNavigationKt;

/**
 * Calls BatteryBindNavigationKt.DetailHeader again with the captured title, colour and click
 * handler; bit 0 of flags is always set.
 */
public final class CabinetDetailHeader implements t2.e_2 {
    public final String title;
    public final long color;
    public final t2.a_2 onClick;
    public final int flags;

    public CabinetDetailHeader(String title, long color, t2.a_2 onClick, int flags) {
        this.title = title;
        this.color = color;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) p0;
        int $changed = androidx.compose.runtime.e_2.c0(this.flags | 1);
        BatteryBindNavigationKt.DetailHeader(this.title, this.color, this.onClick, composer, $changed);
        return j2.y_2.a;
    }
}
