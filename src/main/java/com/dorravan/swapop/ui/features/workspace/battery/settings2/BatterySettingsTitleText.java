/*
 * Loads one string resource and passes it, with the titleMedium typography, to L5.b. It skips to
 * the group end when the low two bits of the flags equal 2 and the composer is skipping.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings2;

import androidx.compose.material3.L5;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import app.ui.common.UiHelpers;
import theme.AppTypography;

import kotlin.Unit;

public final class BatterySettingsTitleText implements Function2 {
    /**
     * A single shared instance, which BatterySettingsComposables wraps as titleText.
     */
    public static final BatterySettingsTitleText INSTANCE = new BatterySettingsTitleText();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 ||
                !composer.getSkipping()) {
            L5.b(UiHelpers.stringResource(composer, 2131558757), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.typography.getTitleMedium(), composer, 0, 0, 65534);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
