package com.dorravan.swapop.ui.features.workspace.battery.settings;

import androidx.compose.runtime.o_2;
import androidx.compose.runtime.t_2;

import app.ui.common.UiHelpers;

import j2.y_2;

/**
 * Stateless singleton that draws a divider. It is shared through
 * BatteryDetailComposables.emptyContent.
 */
public final class BatteryDetailEmptyContent implements t2.e_2 {
    public static final BatteryDetailEmptyContent INSTANCE = new BatteryDetailEmptyContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        o_2 composer = (o_2) obj;
        // Drawing can be skipped only when the flags' low two bits equal 2 and the composer check
        // passes.
        if ((((Number) obj2).intValue() & 3) != 2 ||
                !((t_2) composer).D()) {
            UiHelpers.drawDivider(composer, 0);
        } else {
            ((t_2) composer).R();
        }
        return y_2.a;
    }
}
