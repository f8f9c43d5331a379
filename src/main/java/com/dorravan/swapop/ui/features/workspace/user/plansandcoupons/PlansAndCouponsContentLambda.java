package com.dorravan.swapop.ui.features.workspace.user.plansandcoupons;

import androidx.compose.runtime.Composer;

import app.input.BatteryQueryContent;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Redraws BatteryQueryContent.titleRow with the captured title, both int values and the flags.
 */
public final class PlansAndCouponsContentLambda implements Function2 {
    public final int $changed;
    public final int primaryValue;
    public final int secondaryValue;
    public final String title;

    public PlansAndCouponsContentLambda(String string, int n2, int n3, int n4) {
        this.title = string;
        this.primaryValue = n2;
        this.secondaryValue = n3;
        this.$changed = n4;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        object = this.title;
        int n2 = this.primaryValue;
        int n3 = this.secondaryValue;
        object2 = this.$changed;
        // $changed is boxed into object2 and unboxed again. Its lowest bit is set first, so 0
        // becomes 1.
        int n4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags((int)object2 | 1);
        BatteryQueryContent.titleRow((String)object, n2, n3, composer, n4);
        return Unit.INSTANCE;
    }
}
