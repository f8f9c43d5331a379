package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

/**
 * Display values plus callbacks the UI invokes. setSwapThreshold receives the new threshold.
 */
data class Operation(
    val chargerPowerMax: Int,
    val chargerPowerTotal: Int,
    val deviceVolume: Int,
    val chargingCurrentMax: Int,
    val swapThreshold: Int,
    val restart: () -> Unit,
    val setSwapThreshold: (value: Int) -> Unit,
    val openAll: () -> Unit,
)
