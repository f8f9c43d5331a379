package com.dorravan.swapop.ui.features.workspace.user.errorrecord;

import androidx.compose.runtime.Composer;

import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecord;

import app.ui.common.UiHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Redraws one SwapRecord row through UiHelpers.swapRecordRow, using the captured callback,
 * changedFlags and defaultFlags.
 */
public final class ErrorRecordContentLambda implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final SwapRecord record;
    public final Function1 onAction;

    public ErrorRecordContentLambda(SwapRecord record, Function1 onAction, int changedFlags, int defaultFlags) {
        this.record = record;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        object = this.record;
        object2 = this.onAction;
        // Only changedFlags gets its lowest bit set, e.g. 2 becomes 3. defaultFlags is passed through
        // unchanged.
        int changed = this.changedFlags | 1;
        int defaults = this.defaultFlags;
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed);
        UiHelpers.swapRecordRow((SwapRecord)object, (Function1)object2, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
