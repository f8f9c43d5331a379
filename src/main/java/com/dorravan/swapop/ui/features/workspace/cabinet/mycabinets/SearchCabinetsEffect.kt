package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets

import com.dorravan.swapop.data.source.remote.model.request.CabinetListReq
import com.dorravan.swapop.data.source.remote.model.response.CabinetListResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import logging.ErrorLogger

internal suspend fun CabinetListViewModel.SearchCabinetsEffect(keyword: String) {
    withContext(Dispatchers.IO) {
        // Pages hold 10 records filtered by keyword; a failed fetch leaves state unchanged.
        val response: CabinetListResp = repository.fetchCabinetList(
            CabinetListReq(10, pageIndex, keyword)
        ).getOrNull() ?: return@withContext
        // No matches changes nothing, so page 1 with no results keeps the previous list.
        if (!response.records.isNullOrEmpty()) {
            if (pageIndex == 1) {
                items.clear()
            }
            lastPage = response.total
            items.addAll(response.records)
            cabinetsFlow.update {
                it.copy(
                    list = items.map {
                        ErrorLogger.Logger.log()
                        // Null sn and address become empty; only onlineStatus 1 counts as online.
                        CabinetItemData(
                            id = it.id,
                            sn = it.sn.orEmpty(),
                            isOnline = it.onlineStatus == 1,
                            address = it.address.orEmpty()
                        )
                    }
                )
            }
        }
    }
}
