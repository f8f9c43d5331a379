package com.dorravan.swapop.ui.features.workspace.user.plansandcoupons;

import androidx.compose.runtime.Composer;

import app.input.BatteryQueryContent;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Redraws BatteryQueryContent.titleRow with the captured title, both int values and the flags.
 */
public final class PlansAndCouponsContentLambda implements Function2 {
    public final int changedFlags;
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
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        object = this.title;
        int primary = this.primaryValue;
        int secondary = this.secondaryValue;
        object2 = this.changedFlags;
        // changedFlags is boxed into object2 and unboxed again. Its lowest bit is set first, so 0
        // becomes 1.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((int)object2 | 1);
        BatteryQueryContent.titleRow((String)object, primary, secondary, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
