/*
 * Uses only the composer among its four arguments, and shows the stored back callback and content
 * through one of two page composables chosen by kind.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail;

import pages.AppPages;
import app.ui.common.UiHelpers;


public final class CabinetDetailNavContent implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function2 content;

    /**
     * The content is a two-argument function, passed on as is to whichever page composable the
     * kind selects.
     */
    public CabinetDetailNavContent(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function2 content, int kind) {
        this.kind = kind;
        this.onBack = onBack;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        // Kind 0 shows AppPages.Content; any other kind wraps content in
        // UiHelpers.PageScaffold with null as the second argument. Both pass 0 as the mask.
        switch(this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The first, second and fourth arguments are never read, so the caller's changed
                // mask has no effect here.
                AppPages.Content(this.onBack, this.content, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                UiHelpers.PageScaffold(this.onBack, null, this.content, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
