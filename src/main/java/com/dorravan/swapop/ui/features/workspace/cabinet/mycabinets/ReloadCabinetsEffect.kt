/*
 * Fetches the view model's current page of cabinets again, in the same way as
 * RefreshCabinetsEffect: a failed fetch changes nothing, page 1 replaces items and later pages
 * append, and cabinetsFlow gets the full list mapped to rows.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets

import com.dorravan.swapop.data.source.remote.model.request.CabinetListReq
import com.dorravan.swapop.data.source.remote.model.response.CabinetListResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Sends a null keyword, so it lists every cabinet even when a search keyword is stored on the view
 * model.
 */
internal suspend fun CabinetListViewModel.ReloadCabinetsEffect() {
    withContext(Dispatchers.IO) {
        val response: CabinetListResp = repository.fetchCabinetList(
            CabinetListReq(10, pageIndex, null)
        ).getOrNull() ?: return@withContext
        // Page 1 replaces the list, so one with no records empties it; a later empty page changes nothing.
        if (pageIndex == 1 || !response.records.isNullOrEmpty()) {
            if (pageIndex == 1) {
                items.clear()
            }
            // lastPage takes the response total whenever the page is applied, including an empty
            // page 1.
            lastPage = response.total
            items.addAll(response.records.orEmpty())
            cabinetsFlow.update {
                it.copy(
                    list = items.map {
                        Timber.d("")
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
