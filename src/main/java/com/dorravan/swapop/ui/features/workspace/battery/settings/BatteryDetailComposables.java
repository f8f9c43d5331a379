/*
 * Holds one composable lambda, built once when the class loads with a fixed key and tracking off,
 * that draws BatteryDetailEmptyContent.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BatteryDetailComposables {
    public static final ComposableLambdaImpl emptyContent = new ComposableLambdaImpl(54576654, false, BatteryDetailEmptyContent.INSTANCE);
}
