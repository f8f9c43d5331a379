/*
 * Fetches one page of swap records for the current phone number or SN, maps the entries to
 * SwapRecord, appends them to records and publishes the list.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord

import com.dorravan.swapop.data.source.remote.model.request.SwapRecordReq
import common.formatTime
import kotlinx.coroutines.flow.update

 internal suspend fun SwapRecordViewModel.loadMoreRecords(recordType: SwapRecordType) {
        // With neither a phone number nor an SN there is no query, and isLoading stays unchanged.
        if (phoneNum.isNullOrEmpty() && sn.isNullOrEmpty()) {
            return
        }
        _uiState.update { it.copy(isLoading = true) }
        val swapRecordReq = SwapRecordReq(
            status = recordType.typeCode,
            limit = 20,
            page = page,
            phone = phoneNum,
            sn = sn
        )
        // A failed query only clears isLoading, leaving records and hasMore as they were.
        repository.querySwapRecords(swapRecordReq).getOrNull()?.let {
            records.addAll(it.records.map { item ->
                SwapRecord(
                    uid = item?.uid ?: 0L,
                    timeStr = item?.time?.formatTime() ?: "-",
                    orderSn = item?.id ?: 0L,
                    outBatterySn = item?.bidOut ?: "-",
                    inBatterySn = item?.bidIn ?: "-",
                    cabinetSn = item?.sn ?: "-",
                    errorDesc = item?.swapErrorTypeString,
                    userPhoneNum = item?.phone ?: "-",
                    orderStatus = when(item?.status){
                        // Codes 0, 1 and 2 give INIT, SUCCESS and FAIL; null or any other code
                        // gives UNKNOWN.
                        0-> SwapStatus.INIT
                        1-> SwapStatus.SUCCESS
                        2-> SwapStatus.FAIL
                        else -> SwapStatus.UNKNOWN
                    }
                )
            })
            _uiState.update { state ->
                state.copy(
                    isLoading = false,
                    list = records.toList()
                )
            }
            // A page shorter than the limit of 20 ends paging: 7 items back sets hasMore false,
            // while 20 leaves it true.
            if (it.records.size < 20) {
                hasMore = false
                _uiState.update { state -> state.copy(hasMoreData = false) }
            }
        } ?: _uiState.update { it.copy(isLoading = false) }
    }
