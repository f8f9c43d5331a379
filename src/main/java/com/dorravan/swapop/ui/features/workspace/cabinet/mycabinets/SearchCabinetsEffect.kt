package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets

import com.dorravan.swapop.data.source.remote.model.request.CabinetListReq
import com.dorravan.swapop.data.source.remote.model.response.CabinetListResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun CabinetListViewModel.SearchCabinetsEffect(keyword: String) {
    withContext(Dispatchers.IO) {
        // Pages hold 10 records filtered by keyword; a failed fetch leaves state unchanged.
        val response: CabinetListResp = repository.fetchCabinetList(
            CabinetListReq(10, pageIndex, keyword)
        ).getOrNull() ?: return@withContext
        // Page 1 replaces the list, so a search with no matches empties it.
        if (pageIndex == 1 || !response.records.isNullOrEmpty()) {
            if (pageIndex == 1) {
                items.clear()
            }
            lastPage = response.total
            items.addAll(response.records.orEmpty())
            cabinetsFlow.update {
                it.copy(
                    list = items.map {
                        Timber.d("")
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

/** The list's view model under the name the search and paging callers use. */
typealias MyCabinetsViewModel = CabinetListViewModel

/**
 * A search by SN (or the next page of it, see [CabinetListViewModel.loadMore]): keeps the keyword
 * for the pages after and runs [SearchCabinetsEffect], marked as loading while it runs. A blank
 * keyword searches every cabinet.
 */
class MyCabinetsSearchTask(
    private val viewModel: CabinetListViewModel,
    private val keyword: String?,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val text = keyword?.trim()?.ifEmpty { null }
        viewModel.keyword = text
        viewModel.loading = true
        try {
            viewModel.SearchCabinetsEffect(text.orEmpty())
        } finally {
            viewModel.loading = false
        }
    }
}
