package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets;

import app.ui.common.UiHelpers;
import components.SearchInput;
import j2.y_2;

public final class CabinetSectionContent implements t2.e_2 {
    public final int kind;
    public final t2.c_2 onAction;
    public final t2.a_2 content;
    public final int flags;

    /**
     * The parameters come in the order onAction, content, flags, kind, not field order; swapping
     * the two ints still compiles.
     */
    public CabinetSectionContent(t2.c_2 onAction, t2.a_2 content, int flags, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) p0;
        // Kind 0 calls SearchInput.InputActions; any other value, negatives included, calls
        // UiHelpers.ConfirmActions with the same arguments.
        switch(kind) {
            case 0: {
                int $changed = androidx.compose.runtime.e_2.c0(this.flags | 1);
                SearchInput.InputActions(this.onAction, this.content, composer, $changed);
                return y_2.a;
            }
            default: {
                int $changed = androidx.compose.runtime.e_2.c0(this.flags | 1);
                UiHelpers.ConfirmActions(this.onAction, this.content, composer, $changed);
                return y_2.a;
            }
        }
    }
}
