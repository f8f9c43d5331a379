package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord

/**
 * isRefreshing is true only while refreshRecords runs its fetch.
 */
data class SwapRecordListInfo(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val list: List<SwapRecord>,
    val phoneNum: String?,
    val sn: String?,
)
