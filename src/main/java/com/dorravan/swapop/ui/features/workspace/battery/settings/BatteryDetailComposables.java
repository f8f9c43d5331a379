package com.dorravan.swapop.ui.features.workspace.battery.settings;

import androidx.compose.runtime.internal.d_2;

public abstract class BatteryDetailComposables {
    /**
     * Built once at class load around the singleton; reuse it instead of wrapping again.
     */
    public static final d_2 emptyContent = new d_2(54576654, false, BatteryDetailEmptyContent.INSTANCE);
}
