package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord

/**
 * isRefreshing is true only while refreshRecords runs its fetch; hasMoreData turns false once a
 * page came short.
 */
data class SwapRecordListInfo(
    val isLoading: Boolean,
    val isRefreshing: Boolean = false,
    val list: List<SwapRecord>,
    val phoneNum: String? = null,
    val sn: String? = null,
    val hasMoreData: Boolean = true,
    val recordType: SwapRecordType = SwapRecordType.ALL,
) {
    // The names the record lists read.
    val records: List<SwapRecord> get() = list
    val keyword: String? get() = phoneNum
}
