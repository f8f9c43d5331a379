/*
 * Stores a callback, a content lambda, a mask and a kind; when invoked with a composer it forwards
 * the first three to one of two composables picked by kind, and returns Unit.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets;

import app.ui.common.UiHelpers;
import components.SearchInput;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CabinetSectionContent implements Function2 {
    public final int kind;
    public final Function1 onAction;
    public final Function0 content;
    public final int flags;

    /**
     * The constructor takes the kind last, while the fields list it first, so callers must pass
     * values in this parameter order.
     */
    public CabinetSectionContent(Function1 onAction, Function0 content, int flags, int kind) {
        this.kind = kind;
        this.onAction = onAction;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Kind 0 calls SearchInput.InputActions; any other value, negatives included, calls
        // UiHelpers.ConfirmActions with the same arguments.
        switch(kind) {
            case 0: {
                // Both branches ignore the changed argument and set bit 0 on the stored flags
                // before updateChangedFlags, so flags 0 becomes 1 and flags 6 becomes 7.
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SearchInput.InputActions(this.onAction, this.content, composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UiHelpers.ConfirmActions(this.onAction, this.content, composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
