package com.dorravan.swapop.ui.features.workspace.battery.transaction;

import app.ui.common.UiHelpers;

import app.ui.compose.ComposeUtils;

import j2.y_2;

import pages.AppPages;

import java.util.List;

import navigation.NavigationHelpersKt;

// CouponUiState is sendcoupon.UiState and the add-to-group UiState is addtogroup.UiState: both are
// named in full below, as this package has a UiState of its own (the transactions').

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
            case 1:
                androidx.compose.runtime.o_2 composer2 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).intValue();
                ComposeUtils.CabinetListContent((List) this.content, this.callback, this.firstAction, (t2.c_2) this.extra, this.secondAction, composer2, androidx.compose.runtime.e_2.c0(this.changed | 1));
                return unit;
            case 2:
                androidx.compose.runtime.o_2 composer3 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).intValue();
                // Here content holds a t2.c_2 and extra holds the UiState, which is the reverse of
                // the variant 0 layout.
                NavigationHelpersKt.AddToGroupContent(this.firstAction, this.callback, this.secondAction, (t2.c_2) this.content, (com.dorravan.swapop.ui.features.workspace.user.addtogroup.UiState) this.extra, composer3, androidx.compose.runtime.e_2.c0(this.changed | 1));
                return unit;
            default:
                androidx.compose.runtime.o_2 composer4 = (androidx.compose.runtime.o_2) obj;
                ((Integer) obj2).intValue();
                AppPages.SendCouponContent((com.dorravan.swapop.ui.features.workspace.user.sendcoupon.UiState) this.content, (t2.e_2) this.extra, this.callback, this.firstAction, this.secondAction, composer4, androidx.compose.runtime.e_2.c0(this.changed | 1));
                return unit;
        }
    }

    /**
     * For variant 1, extra carries the second t2.c_2 callback and secondAction carries the last
     * t2.a_2.
     */
    public ComposableContentWrapper(List list, t2.c_2 function1, t2.a_2 function0, t2.c_2 function12, t2.a_2 function02, int changed) {
        this.variant = 1;
        this.content = list;
        this.callback = function1;
        this.firstAction = function0;
        this.extra = function12;
        this.secondAction = function02;
        this.changed = changed;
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

    public ComposableContentWrapper(t2.a_2 function0, t2.c_2 function1, t2.a_2 function02, t2.c_2 function12, com.dorravan.swapop.ui.features.workspace.user.addtogroup.UiState uiState, int changed) {
        this.variant = 2;
        this.firstAction = function0;
        this.callback = function1;
        this.secondAction = function02;
        this.content = function12;
        this.extra = uiState;
        this.changed = changed;
    }

    /**
     * For variant 3, extra holds a t2.e_2, not a t2.a_2 or t2.c_2.
     */
    public ComposableContentWrapper(com.dorravan.swapop.ui.features.workspace.user.sendcoupon.UiState couponUiState, t2.e_2 composeContentFunction, t2.c_2 function1, t2.a_2 function0, t2.a_2 function02, int changed) {
        this.variant = 3;
        this.content = couponUiState;
        this.extra = composeContentFunction;
        this.callback = function1;
        this.firstAction = function0;
        this.secondAction = function02;
        this.changed = changed;
    }
}
