/*
 * Wraps four composable content calls in one Function2 so each can be handed back and re-invoked
 * with a Composer. The variant is fixed by whichever constructor was used. Each constructor stores
 * its arguments into the shared content, callback, firstAction, secondAction and extra slots, and
 * invoke casts them back to the types that variant expects before calling the matching content
 * function. The changed mask captured at construction is passed on with bit 0 set through
 * updateChangedFlags.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction;

import app.ui.common.UiHelpers;

import app.ui.compose.ComposeUtils;

import kotlin.Unit;

import pages.AppPages;

import java.util.List;

import navigation.ToolPages;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// CouponUiState is sendcoupon.UiState and the add-to-group UiState is addtogroup.UiState: both are
// named in full below, as this package has a UiState of its own (the transactions').

public final class ComposableContentWrapper implements Function2 {
    /**
     * Set only by the constructors: 0 for transactionContent, 1 for CabinetListContent, 2 for
     * AddToGroupContent, 3 for SendCouponContent. invoke treats any value other than 0, 1 or 2 as
     * 3.
     */
    public final int variant;
    public final Object content;
    public final Function1 callback;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Object extra;
    /**
     * The changed mask from the original call; invoke ORs in 1 before passing it through
     * updateChangedFlags, rather than using the mask it receives.
     */
    public final int changed;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                UiHelpers.transactionContent((UiState) this.content, this.callback, this.firstAction, this.secondAction, (Function0) this.extra, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The argument order differs from the field order: extra, cast to Function1, is
                // passed before secondAction.
                ComposeUtils.CabinetListContent((List) this.content, this.callback, this.firstAction, (Function1) this.extra, this.secondAction, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here content holds a Function1 and extra holds the UiState, which is the reverse of
                // the variant 0 layout.
                ToolPages.AddToGroupContent(this.firstAction, this.callback, this.secondAction, (Function1) this.content, (com.dorravan.swapop.ui.features.workspace.user.addtogroup.UiState) this.extra, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // extra goes second, as the Function2 that SendCouponContent takes, ahead of
                // callback, firstAction and secondAction.
                AppPages.SendCouponContent((com.dorravan.swapop.ui.features.workspace.user.sendcoupon.UiState) this.content, (Function2) this.extra, this.callback, this.firstAction, this.secondAction, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
        }
    }

    /**
     * For variant 1, extra carries the second Function1 callback and secondAction carries the last
     * Function0.
     */
    public ComposableContentWrapper(List list, Function1 callback, Function0 firstAction, Function1 extra, Function0 secondAction, int changed) {
        this.variant = 1;
        this.content = list;
        this.callback = callback;
        this.firstAction = firstAction;
        this.extra = extra;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    /**
     * Variant 0 constructor. extra must be a Function0, because invoke casts it to one.
     */
    public ComposableContentWrapper(UiState transactionUiState, Function1 callback, Function0 firstAction, Function0 secondAction, Function0 extra, int changed) {
        this.variant = 0;
        this.content = transactionUiState;
        this.callback = callback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Parameters arrive in the order AddToGroupContent receives them, so invoke can pass the
     * fields straight through in the same sequence.
     */
    public ComposableContentWrapper(Function0 firstAction, Function1 callback, Function0 secondAction, Function1 content, com.dorravan.swapop.ui.features.workspace.user.addtogroup.UiState uiState, int changed) {
        this.variant = 2;
        this.firstAction = firstAction;
        this.callback = callback;
        this.secondAction = secondAction;
        this.content = content;
        this.extra = uiState;
        this.changed = changed;
    }

    /**
     * For variant 3, extra holds a Function2, not a Function0 or Function1.
     */
    public ComposableContentWrapper(com.dorravan.swapop.ui.features.workspace.user.sendcoupon.UiState couponUiState, Function2 extra, Function1 callback, Function0 firstAction, Function0 secondAction, int changed) {
        this.variant = 3;
        this.content = couponUiState;
        this.extra = extra;
        this.callback = callback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }
}
