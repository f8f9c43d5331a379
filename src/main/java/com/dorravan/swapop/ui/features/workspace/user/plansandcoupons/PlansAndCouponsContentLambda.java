/*
 * Function2 that calls BatteryQueryContent.titleRow with the title, the two int values and the
 * changed flags fixed at construction, plus the Composer given as the first argument. The second
 * argument is only unboxed and its value is not used, so every invoke draws the same row.
 */
package com.dorravan.swapop.ui.features.workspace.user.plansandcoupons;

import androidx.compose.runtime.Composer;

import app.input.BatteryQueryContent;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PlansAndCouponsContentLambda implements Function2 {
    public final int changedFlags;
    /**
     * Passed to titleRow before secondaryValue, so swapping the two fields swaps the arguments
     * that titleRow receives.
     */
    public final int primaryValue;
    public final int secondaryValue;
    public final String title;

    public PlansAndCouponsContentLambda(String title, int primaryValue, int secondaryValue, int changedFlags) {
        this.title = title;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The lowest bit of changedFlags is set first, so 0 becomes 1.
        BatteryQueryContent.titleRow(this.title, this.primaryValue, this.secondaryValue, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
