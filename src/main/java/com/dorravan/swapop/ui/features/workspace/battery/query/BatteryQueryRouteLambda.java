/*
 * Navigation-destination content for three workspace pages, picked by kind: 0 the battery query
 * route, 1 the cabinet list route, 2 the plans and coupons route. Any other kind draws nothing.
 * The scope and back stack entry passed in are ignored, so each page gets only the stored onBack
 * and onRetry.
 */
package com.dorravan.swapop.ui.features.workspace.battery.query;

import androidx.compose.runtime.Composer;

import batteryquery.BatteryQueryPage;
import batteryselect.MyCabinetsPage;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import navigation.WorkspacePages;


public final class BatteryQueryRouteLambda implements Function4 {

    public final Function1 onBack;
    public final Function0 onRetry;
    public final int kind;

    public BatteryQueryRouteLambda(Function1 onBack, Function0 onRetry, int kind) {
        this.kind = kind;
        this.onBack = onBack;
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object scope, Object backStackEntry, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0:
                // Each route gets a changed mask of 0, so Compose compares its arguments itself.
                // The third argument here is left null.
                BatteryQueryPage.BatteryQueryRoute(onBack, onRetry, null, composer, 0);
                return Unit.INSTANCE;
            case 1:
                MyCabinetsPage.MyCabinetsRoute(onBack, onRetry, composer, 0);
                return Unit.INSTANCE;
            case 2:
                // plan_coupon_route: the rider's plans and coupons; onBack here is the route's
                // forward navigation (a route string) and onRetry its back action.
                WorkspacePages.PlansAndCouponsRoute(onBack, onRetry, composer, 0);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
