package com.dorravan.swapop.ui.widget;

import androidx.compose.material3.p1;

import app.ui.common.UiHelpers;

import kotlin.Unit;

import theme.StatusColors;

import app.ui.compose.ComposeUtils;
import kotlin.jvm.functions.Function2;

/** Icon whose tint depends on the flag given at construction. */
public final class IconLambda implements Function2 {

    public final boolean tinted;

    public IconLambda(boolean tinted) {
        this.tinted = tinted;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // If the low two bits of o1 equal 2 and the composer is skipping, the group is skipped and
        // no icon is drawn. For example, 6 & 3 is 2, while 7 & 3 is 3 and draws.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int drawableRes = 2131165263;
        int descRes = 2131558440;
        // With tinted true the colour is StatusColors.active. Otherwise it is black.
        long color = tinted ? StatusColors.getActive() : androidx.compose.ui.graphics.v_2.b;
        p1.b(
                ComposeUtils.vectorResource(composer, drawableRes),
                UiHelpers.stringResource(composer, descRes),
                null,
                color,
                composer,
                0, 4);
        return Unit.INSTANCE;
    }
}
