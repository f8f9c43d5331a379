package com.dorravan.swapop.ui.features.workspace.battery.transaction;

import app.ui.common.UiHelpers;

import j2.y_2;


/**
 * Two-argument content holder that calls one of four composables, chosen by variant. Each
 * constructor fixes the variant and decides which field holds which argument, so the casts in
 * invoke only hold for objects built by the matching constructor.
 */
public final class ComposableContentWrapper implements t2.e_2 {
    public final int variant;
    public final Object content;
    public final t2.c_2 callback;
    public final t2.a_2 firstAction;
    public final t2.a_2 secondAction;
    public final Object extra;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y_2 unit = y_2.a;
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.o_2 composer = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).intValue();
                // The low bit is set on the stored changed flags before they are passed on. The
                // second argument is read as an Integer and otherwise ignored.
                UiHelpers.transactionContent((UiState) this.content, this.callback, this.firstAction, this.secondAction, (t2.a_2) this.extra, composer, androidx.compose.runtime.e_2.c0(this.changed | 1));
                return unit;
            default:
                // Variants 1 to 3 (cabinet list, add to group, send coupon) are cut until those
                // screens join the build (see CUTS.md).
                return unit;
        }
    }

    public ComposableContentWrapper(UiState transactionUiState, t2.c_2 function1, t2.a_2 function0, t2.a_2 function02, t2.a_2 function03, int changed) {
        this.variant = 0;
        this.content = transactionUiState;
        this.callback = function1;
        this.firstAction = function0;
        this.secondAction = function02;
        this.extra = function03;
        this.changed = changed;
    }
}
