/*
 * Holds two composable lambdas, each built once when the class loads with a fixed key and tracking
 * off. One wraps TextButtonContent from the settings package, and the other wraps
 * BatterySettingsTitleText.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dorravan.swapop.ui.features.workspace.battery.settings.TextButtonContent;

public abstract class BatterySettingsComposables {
    /**
     * BatterySettingsDialogContent kind 0 passes this as the button content.
     */
    public static final ComposableLambdaImpl textButtonContent = new ComposableLambdaImpl(-402094110, false, TextButtonContent.INSTANCE);
    public static final ComposableLambdaImpl titleText = new ComposableLambdaImpl(30628795, false, BatterySettingsTitleText.INSTANCE);
}
