/*
 * Wraps the swap record view model's actions as plain functions: one loads more of a given record
 * type, and one searches successful records by phone number.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord

class SwapRecordCallback(
    private val viewModel: SwapRecordViewModel
) : (SwapRecordType) -> Unit {
    override fun invoke(recordType: SwapRecordType) {
        viewModel.loadMore(type = recordType)
    }
}

// 按手机号搜索成功的换电记录
class SwapRecordPhoneSearchCallback(
    private val viewModel: SwapRecordViewModel
) : (String) -> Unit {
    override fun invoke(phoneNum: String) {
        viewModel.launchSearch(type = SwapRecordType.SUCCESS, phoneNum = phoneNum)
    }
}
