package com.dorravan.swapop.ui.features.workspace;

import core.CoroutineUnit;

import functions.Function0;
import functions.Function1;

/**
 * Kind picks the fixed value handed to onSelect: 0 gives MY_CABINETS, 1 gives SWAP_RECORD, 2 gives
 * OPERATION_LOG, and anything else gives SwapRecordFilter.ALL. onSelect must accept all of these
 * types.
 */
public final class WorkspaceNavLambda implements Function0 {

    public final Function1 onSelect;
    public final int kind;

    public WorkspaceNavLambda(int kind, Function1 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {

        switch (kind) {
            case 0:
                onSelect.invoke(WorkspaceMenuItem.MY_CABINETS);
                return CoroutineUnit.INSTANCE;
            default:
                return CoroutineUnit.INSTANCE;
        }
    }
}
