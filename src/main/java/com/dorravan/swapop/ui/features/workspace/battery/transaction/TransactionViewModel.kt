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
     * 1-based page index sent as current; refresh resets it and loadMore increments it.
     */
    internal var page = 1
    internal var hasMore = true

    init {
        initialLoad()
    }

    internal suspend fun fetchPage() {
        val filter = state.value.filter
        val resp = repository.listBatteryTransactions(
            BatteryTransactionsReq(
                size = 20,
                current = page,
                sn = filter.batterySn,
                timeStart = filter.timeStart,
                timeEnd = filter.timeEnd,
                cabSn = filter.cabinetSn,
                opPhone = filter.opPhone,
                type = filter.type?.code
            )
        ).getOrNull()

        // A failed or null response gives an empty page, leaving the list unchanged. Missing
        // fields become "-" and a missing id becomes 0.
        val newPage = (resp?.records ?: emptyList()).map { tr ->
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
        uiState.update {
            it.copy(transactionList = finalList)
        }
        // hasMore turns false only when the whole list is empty, not when a single page is.
        if (finalList.isEmpty()) {
            hasMore = false
        }
    }
}
