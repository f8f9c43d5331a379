/*
 * Builds two untracked composable lambdas once, when the class loads. Each wraps one
 * BatteryBindIconLambda instance under its own key: batteryIcon wraps kind 0 and batteryIconAlt
 * wraps kind 1.
 */
package com.dorravan.swapop.ui.features.workspace.user.batterybind;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BatteryBindComposables {
    public static final ComposableLambdaImpl batteryIconAlt;
    public static final ComposableLambdaImpl batteryIcon;

    static {
        batteryIcon = new ComposableLambdaImpl(-855605775, false, BatteryBindIconLambda.INSTANCE);
        batteryIconAlt = new ComposableLambdaImpl(1254412181, false, BatteryBindIconLambda.INSTANCE_ALT);
    }
}
