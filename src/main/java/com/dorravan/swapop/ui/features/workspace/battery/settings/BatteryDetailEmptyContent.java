/*
 * Draws a divider with zero changed flags. When the low two bits of the incoming flags equal 2 and
 * the composer reports skipping, it skips to the group end instead.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import app.ui.common.UiHelpers;

import kotlin.Unit;

public final class BatteryDetailEmptyContent implements Function2 {
    /**
     * A single shared instance, which BatteryDetailComposables wraps as emptyContent.
     */
    public static final BatteryDetailEmptyContent INSTANCE = new BatteryDetailEmptyContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Example: flags 2 with skipping on skips the drawing. Flags 0, or flags 2 while not
        // skipping, draw the divider.
        if ((((Number) changedArg).intValue() & 3) != 2 ||
                !composer.getSkipping()) {
            UiHelpers.drawDivider(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
