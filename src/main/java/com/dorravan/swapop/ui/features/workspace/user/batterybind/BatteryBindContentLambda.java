package com.dorravan.swapop.ui.features.workspace.user.batterybind;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.compose.util.AppUtils;

/**
 * Callback that redraws BatteryBindScreen with the captured content, view model and flags. Both
 * kind branches make the same call.
 */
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
    public final Object invoke(Object object, Object object2) {
        int n2 = this.kind;
        Composer composer = (Composer)object;
        ((Integer)object2).getClass();
        switch (n2) {
            case 0: {
                object = this.content;
                BatteryBindViewModel batteryBindViewModel = this.viewModel;
                int n3 = this.changedFlags;
                // The captured flags get their lowest bit set before updateChangedFlags sees them, so 4 is passed
                // as 5 and 5 stays 5.
                n2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(n3 | 1);
                AppUtils.BatteryBindScreen((Function0)object, batteryBindViewModel, composer, n2);
                return Unit.INSTANCE;
            }
            default: {
                object = this.content;
                BatteryBindViewModel batteryBindViewModel = this.viewModel;
                int n4 = this.changedFlags;
                n2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(n4 | 1);
                AppUtils.BatteryBindScreen((Function0)object, batteryBindViewModel, composer, n2);
                return Unit.INSTANCE;
            }
        }
    }
}
