/*
 * Handles applying or resetting a transaction filter. Variant 0 replaces the filter with one whose
 * six fields are all null and then passes it to onApply; any other variant passes the current
 * filter unchanged. In both cases onApply runs before visibleState is set to false.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFormAction implements Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onApply;
    public final MutableState filterState;
    public final MutableState visibleState;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                MutableState state = this.filterState;
                ((TransactionFilter) state.getValue()).getClass();
                state.setValue(new TransactionFilter(null, null, null, null, null, null));
                // The value is read back from the state rather than from the new object, so
                // onApply gets exactly what the state now holds.
                this.onApply.invoke((TransactionFilter) state.getValue());
                this.visibleState.setValue(Boolean.FALSE);
                return unit;
            default:
                this.onApply.invoke((TransactionFilter) this.filterState.getValue());
                this.visibleState.setValue(Boolean.FALSE);
                return unit;
        }
    }

    public ResetFormAction(kotlin.jvm.functions.Function1 onApply, MutableState filterState, MutableState visibleState, int variant) {
        this.variant = variant;
        this.onApply = onApply;
        this.filterState = filterState;
        this.visibleState = visibleState;
    }
}
