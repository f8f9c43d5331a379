/*
 * Lists the battery generations the settings screen offers, each with its request code and label.
 */
package com.dorravan.swapop.ui.features.workspace.battery.settings2

import androidx.annotation.StringRes
import com.dorravan.swapop.R

/**
 * The battery generations the settings screen can write: [code] is sent as the request's type,
 * [labelRes] names the generation.
 */
enum class BatteryGeneration(val code: Int, @StringRes val labelRes: Int) {
    GENERATION_1(1, R.string.battery_generation_1),
    GENERATION_2(2, R.string.battery_generation_2),
    /**
     * Code and ordinal differ here: ALL's ordinal is 2, its code 0.
     */
    ALL(0, R.string.battery_generation_all);

    @StringRes
    fun nameResId(): Int = labelRes
}
