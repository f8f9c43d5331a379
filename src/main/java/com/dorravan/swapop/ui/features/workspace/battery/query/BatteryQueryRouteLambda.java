package com.dorravan.swapop.ui.features.workspace.battery.query;

import core.CoroutineUnit;

import functions.ComposeNavFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import navigation.AppNavigationKt;


/**
 * Kind selects the route: 0 is battery query, 1 is battery select, and anything else is the
 * workspace route. Only the third invoke argument, the composer, is used.
 */
public final class BatteryQueryRouteLambda implements ComposeNavFunction {

    public final Function1 onBack;
    public final Function0 onRetry;
    public final int kind;

    public BatteryQueryRouteLambda(Function1 function1, Function0 function0, int i) {
        this.kind = i;
        this.onBack = function1;
        this.onRetry = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            case 2:
                // plan_coupon_route: the rider's plans and coupons; onBack here is the route's
                // forward navigation (a route string) and onRetry its back action.
                AppNavigationKt.PlansAndCouponsRoute(onBack, onRetry, (androidx.compose.runtime.Composer) obj3, 0);
                return CoroutineUnit.INSTANCE;
            default:
                return CoroutineUnit.INSTANCE;
        }
    }
}
