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
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Only changedFlags gets its lowest bit set, e.g. 2 becomes 3. defaultFlags is passed through
        // unchanged.
        UiHelpers.swapRecordRow(this.record, this.onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
