package com.dorravan.swapop.ui.features.workspace.battery.transaction

import androidx.lifecycle.ViewModel
import com.dorravan.swapop.R
import com.dorravan.swapop.data.repo.BatteryRepo
import com.dorravan.swapop.data.source.remote.model.request.BatteryTransactionsReq
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.ui.common.UiHelpers

class TransactionViewModel(
    private val repository: BatteryRepo
) : ViewModel() {

    internal val uiState = MutableStateFlow(
        UiState(
            filter = TransactionFilter(
                timeStart = null,
                timeEnd = null,
                opPhone = null,
                batterySn = null,
                cabinetSn = null,
                type = null
            ),
            transactionList = emptyList(),
            transactionTypes = TransactionType.values().toList(),
            isRefreshing = false,
            isLoadingMore = false
        )
    )
    val state = uiState.asStateFlow()

    /**
     * 1-based page index sent as page; refresh resets it and loadMore increments it.
     */
    internal var page = 1
    @JvmField
    internal var hasMore = true

    init {
        initialLoad()
    }

    /**
     * The filter sheet's Cancel and Confirm: the list restarts from page 1 under [filter].
     */
    fun applyFilter(filter: TransactionFilter) {
        uiState.update { it.copy(filter = filter) }
        refresh()
    }

    internal suspend fun fetchPage() {
        val filter = state.value.filter
        val resp = repository.listBatteryTransactions(
            BatteryTransactionsReq(
                limit = PAGE_SIZE,
                page = page,
                sn = filter.batterySn,
                startTime = filter.timeStart,
                endTime = filter.timeEnd,
                opPhone = filter.opPhone,
                type = filter.type?.code
            )
        ).getOrNull()

        // A failed response leaves the list and paging as they were (a failed next page is asked
        // for again). Missing fields become "-" and a missing id becomes 0.
        if (resp == null) {
            if (page > 1) page--
            return
        }
        val newPage = resp.records.map { tr ->
            Transaction(
                id = tr.id ?: 0L,
                sn = tr.sn ?: "-",
                model = tr.model ?: "-",
                usrName = tr.name ?: "-",
                usrPhone = tr.phone ?: "-",
                opName = tr.opName ?: "-",
                type = when (tr.type) {
                    // Server codes 0 to 5 map to labels; any other code shows R.string.unknown.
                    0 -> TransactionType.STOCKING.labelRes
                    1 -> TransactionType.USR_BIND.labelRes
                    2 -> TransactionType.USER_UNBIND.labelRes
                    3 -> TransactionType.CABINET_REPORT.labelRes
                    4 -> TransactionType.OP_BIND.labelRes
                    5 -> TransactionType.OP_UNBIND.labelRes
                    else -> R.string.unknown
                },
                time = UiHelpers.formatTime(tr.updTime),
                desc = tr.des ?: "-"
            )
        }
        // Overlapping pages drop repeats: with existing ids 1..20, fetched ids 19..38 append only
        // 21..38.
        val existing = state.value.transactionList
        // Keep only items whose id is not already in the list
        val dedup = newPage.filter { n -> existing.none { it.id == n.id } }
        val finalList = existing + dedup
        // A short page is the last one.
        hasMore = resp.records.size >= PAGE_SIZE
        uiState.update {
            it.copy(transactionList = finalList, isFinished = !hasMore)
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
