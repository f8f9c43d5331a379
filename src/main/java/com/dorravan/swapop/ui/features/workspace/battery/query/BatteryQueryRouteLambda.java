package com.dorravan.swapop.ui.features.workspace.battery.query;

import androidx.compose.runtime.Composer;

import batteryquery.BatteryQueryPage;
import batteryselect.MyCabinetsPage;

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
        Composer composer = (Composer) obj3;
        switch (kind) {
            case 0:
                // Each route gets the same onBack and onRetry, with 0 as its last argument.
                BatteryQueryPage.BatteryQueryRoute(onBack, onRetry, null, composer, 0);
                return CoroutineUnit.INSTANCE;
            case 1:
                MyCabinetsPage.MyCabinetsRoute(onBack, onRetry, composer, 0);
                return CoroutineUnit.INSTANCE;
            case 2:
                // plan_coupon_route: the rider's plans and coupons; onBack here is the route's
                // forward navigation (a route string) and onRetry its back action.
                AppNavigationKt.PlansAndCouponsRoute(onBack, onRetry, composer, 0);
                return CoroutineUnit.INSTANCE;
            default:
                return CoroutineUnit.INSTANCE;
        }
    }
}
