package com.dorravan.swapop.ui.features.workspace;

import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.SwapRecordType;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind picks the fixed value handed to onSelect: 0 gives MY_CABINETS, 1 gives SWAP_RECORD, 2 gives
 * OPERATION_LOG, and anything else gives swaprecord.SwapRecordType.ALL. onSelect must accept all
 * of these types.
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
                return Unit.INSTANCE;
            case 1:
                onSelect.invoke(SwapRecordType.SWAP_RECORD);
                return Unit.INSTANCE;
            case 2:
                onSelect.invoke(SwapRecordType.OPERATION_LOG);
                return Unit.INSTANCE;
            default:
                onSelect.invoke(com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordType.ALL);
                return Unit.INSTANCE;
        }
    }
}
