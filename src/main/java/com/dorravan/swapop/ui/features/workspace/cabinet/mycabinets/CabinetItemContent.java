package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets;

import components.SearchInput;
import j2.y_2;

/**
 * Calls SearchInput.InputField again with the values captured at construction.
 */
public final class CabinetItemContent implements t2.e_2 {
    public final String title;
    public final String subtitle;
    public final t2.c_2 onClick;
    public final int kind;
    public final String tag;
    public final int flags;
    public final int extra;

    public CabinetItemContent(String title, String subtitle, t2.c_2 onClick, int kind, String tag, int flags, int extra) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.kind = kind;
        this.tag = tag;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) p0;
        // flags | 1 always sets bit 0 before the mask is passed on; extra is passed as it is.
        int $changed = androidx.compose.runtime.e_2.c0(this.flags | 1);
        SearchInput.InputField(this.title, this.subtitle, this.onClick, this.kind, this.tag, composer, $changed, this.extra);
        return y_2.a;
    }
}
