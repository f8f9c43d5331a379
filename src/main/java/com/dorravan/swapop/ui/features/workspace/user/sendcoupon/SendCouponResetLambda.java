/*
 * Function0 that sets the captured MutableState to false on each invoke. The kind 0 branch and the
 * default branch do the same thing, so kind never changes the result.
 */
package com.dorravan.swapop.ui.features.workspace.user.sendcoupon;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendCouponResetLambda implements Function0 {
    public final int kind;
    public final MutableState state;

    public SendCouponResetLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                this.state.setValue(Boolean.FALSE);
                break;
            }
            // Case 0 falls off the end of the switch, the same place the default's break leads to.
            case 0: {
                this.state.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
