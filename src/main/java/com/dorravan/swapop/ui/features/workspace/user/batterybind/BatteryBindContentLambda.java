/*
 * Function2 that calls AppUtils.BatteryBindScreen. It passes the content callback, view model and
 * changed flags fixed at construction, together with the Composer given as the first argument. The
 * second argument is only cast to Integer and checked for null, so a non-Integer throws, but its
 * value never reaches the call.
 */
package com.dorravan.swapop.ui.features.workspace.user.batterybind;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.util.AppUtils;

public final class BatteryBindContentLambda implements Function2 {
    public final int changedFlags;
    public final Function0 content;
    public final int kind;
    public final BatteryBindViewModel viewModel;

    public BatteryBindContentLambda(Function0 content, BatteryBindViewModel viewModel, int changedFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Both branches make the same call, so any kind value, not only 0 or 1, gives the same
        // screen.
        switch (this.kind) {
            case 0: {
                // The captured flags get their lowest bit set before updateChangedFlags sees them,
                // so 4 is passed as 5 and 5 stays 5.
                AppUtils.BatteryBindScreen(this.content, this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                AppUtils.BatteryBindScreen(this.content, this.viewModel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
