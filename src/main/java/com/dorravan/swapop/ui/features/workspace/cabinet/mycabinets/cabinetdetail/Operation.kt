package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

/**
 * Display values plus callbacks the UI invokes. setSwapThreshold receives the new threshold.
 */
data class Operation(
    val chargerPowerMax: Int = 0,
    val chargerPowerTotal: Int = 0,
    val deviceVolume: Int = 0,
    val chargingCurrentMax: Int = 0,
    val swapThreshold: Int = 0,
    val restart: () -> Any? = {},
    val setSwapThreshold: (value: Int) -> Any? = {},
    val openAll: () -> Any? = {},
) {
    /** What the threshold sheet names the current setting by: the threshold. */
    val name: String get() = swapThreshold.toString()
}
