package com.dorravan.swapop.ui.features.workspace.battery.settings2

/**
 * The name the settings folder's Kotlin files give the battery generation.
 */
typealias BatteryType = BatteryGeneration
