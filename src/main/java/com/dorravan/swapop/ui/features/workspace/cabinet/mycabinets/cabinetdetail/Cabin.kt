package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

/**
 * Cabin state
 *
 * Status of a single cabin
 */
data class Cabin(
    val cabinId: Int,
    val statusTags: List<String>,
    val disabled: Boolean,
    val disabledReason: String?,
    val soc: String,
    val temperature: String,
    val onCabinOperation: (Any?, Any?, Any?) -> Unit,
    val rechargingCurrent: String,
    val rechargingVoltage: String,
    val batteryVoltage: String,
    val batterySn: String,
    val userPhone: String?
)
