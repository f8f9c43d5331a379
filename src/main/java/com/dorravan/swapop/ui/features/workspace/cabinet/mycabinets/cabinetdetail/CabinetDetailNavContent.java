package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail;

import app.ui.common.UiHelpers;
import pages.BatteryQueryPage;

/**
 * Content for a navigation destination; its four arguments are the animated scope, the back-stack
 * entry, the composer and a mask.
 */
public final class CabinetDetailNavContent implements t2.g {
    public final int kind;
    public final t2.a_2 onBack;
    public final t2.e_2 content;

    public CabinetDetailNavContent(t2.a_2 onBack, t2.e_2 content, int kind) {
        this.kind = kind;
        this.onBack = onBack;
        this.content = content;
    }

    @Override
    public final Object f(Object p0, Object p1, Object p2, Object p3) {
        // Kind 0 shows BatteryQueryPage.Content; any other kind wraps content in
        // UiHelpers.PageScaffold with null as the second argument. Both pass 0 as the mask.
        switch(this.kind) {
            case 0: {
                androidx.compose.animation.p_2 animatedScope = (androidx.compose.animation.p_2) p0;
                androidx.navigation.n entry = (androidx.navigation.n) p1;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) p2;
                androidx.compose.runtime.p_2.t((Number) p3, animatedScope, "$this$composable", entry, "it");
                BatteryQueryPage.Content(this.onBack, this.content, composer, 0);
                return j2.y_2.a;
            }
            default: {
                androidx.compose.animation.p_2 animatedScope = (androidx.compose.animation.p_2) p0;
                androidx.navigation.n entry = (androidx.navigation.n) p1;
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) p2;
                androidx.compose.runtime.p_2.t((Number) p3, animatedScope, "$this$composable", entry, "it");
                UiHelpers.PageScaffold(this.onBack, null, this.content, composer, 0);
                return j2.y_2.a;
            }
        }
    }
}
