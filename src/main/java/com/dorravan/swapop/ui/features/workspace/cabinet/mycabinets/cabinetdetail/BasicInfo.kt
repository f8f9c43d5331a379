package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

/**
 * Basic info
 *
 * Cabinet-level basic information
 */
data class BasicInfo(
    val cabinetId: Int?,
    val sn: String,
    val merchantName: String,
    val ownership: String,
    val online: Boolean,
    val address: String,
    val lat: String,
    val lon: String,
    val businessHours: String,
    val cabinCount: Int,
    val emptyCount: Int,
    val failureAndDisabledCount: Int,
    val efficiency: Int?,
    val swapCountToday: Int?
) {
    val serialNumber: String get() = sn

    /** The merchant the cabinet belongs to. */
    fun factoryCode(): String = merchantName

    fun totalCount(): Int = cabinCount

    fun emptySlotCount(): Int = emptyCount

    /** Doors holding a battery that is neither faulty nor disabled. */
    fun fullyChargedCount(): Int = (cabinCount - emptyCount - failureAndDisabledCount).coerceAtLeast(0)
}
