package com.dorravan.swapop.ui.features.workspace.battery.settings2;

import androidx.compose.runtime.internal.d_2;

import com.dorravan.swapop.ui.features.workspace.battery.settings.TextButtonContent;

public abstract class BatterySettingsComposables {
    /**
     * Both holders are built once at class load. BatterySettingsDialogContent uses
     * textButtonContent for its kind 0 button.
     */
    public static final d_2 textButtonContent = new d_2(-402094110, false, TextButtonContent.INSTANCE);
    public static final d_2 titleText = new d_2(30628795, false, BatterySettingsTitleText.INSTANCE);
}
