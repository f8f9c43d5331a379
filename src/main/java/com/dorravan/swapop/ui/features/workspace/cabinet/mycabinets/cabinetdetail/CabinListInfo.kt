/*
 * Holds the cabin counts, a refresh flag and the per-cabin states for the cabinet detail list.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

data class CabinListInfo(
    val totalCount: Int,
    val idleCount: Int,
    val disabledCount: Int,
    val failureCount: Int,
    val isRefreshing: Boolean,
    val list: List<CabinState>,
)
