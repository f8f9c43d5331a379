package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

/**
 * Basic info
 *
 * Cabinet-level basic information
 */
data class BasicInfo(
    val id: Int?,
    val sn: String,
    val merchantName: String,
    val ownership: String,
    val isOnline: Boolean,
    val address: String,
    val lat: String,
    val lon: String,
    val businessHours: String,
    val cabinCount: Int,
    val emptyCount: Int,
    val failureAndDisabledCount: Int,
    val efficiency: Int?,
    val swapCountToday: Int?
)
