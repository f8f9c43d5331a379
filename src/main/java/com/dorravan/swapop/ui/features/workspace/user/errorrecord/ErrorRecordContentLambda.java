package com.dorravan.swapop.ui.features.workspace.user.errorrecord;

import androidx.compose.runtime.Composer;

import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecord;

import app.ui.common.UiHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Redraws one SwapRecord row through UiHelpers.swapRecordRow, using the captured callback,
 * $changed and $default.
 */
public final class ErrorRecordContentLambda implements Function2 {
    public final int $changed;
    public final int $default;
    public final SwapRecord record;
    public final Function1 onAction;

    public ErrorRecordContentLambda(SwapRecord swapRecord, Function1 function1, int n2, int n3) {
        this.record = swapRecord;
        this.onAction = function1;
        this.$changed = n2;
        this.$default = n3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        object = this.record;
        object2 = this.onAction;
        // Only $changed gets its lowest bit set, e.g. 2 becomes 3. $default is passed through
        // unchanged.
        int n2 = this.$changed | 1;
        int n3 = this.$default;
        int n4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(n2);
        UiHelpers.swapRecordRow((SwapRecord)object, (Function1)object2, composer, n4, n3);
        return Unit.INSTANCE;
    }
}
