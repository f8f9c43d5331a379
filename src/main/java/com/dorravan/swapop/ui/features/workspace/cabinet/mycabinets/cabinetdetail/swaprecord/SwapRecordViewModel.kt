package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorravan.swapop.data.repo.SwapRecordRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SwapRecordViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val repository: SwapRecordRepo
) : ViewModel() {

    private var page = 1
    private var phoneNum: String? = null
    private var sn: String? = null
    private var hasMore = true
    private val records = mutableListOf<SwapRecord>()

    private val state = MutableStateFlow(
        SwapRecordListInfo(
            isLoading = false,
            hasMoreData = false,
            list = emptyList(),
        )
    )
    val stateFlow = state.asStateFlow()

    init {
        viewModelScope.launch {
            ObserveSerialNumberCoroutine(this@SwapRecordViewModel)
        }
    }

    /**
     * Runs the next page load on the IO dispatcher and suspends the caller until it finishes.
     */
    suspend fun fetchRecords(type: RecordType) = withContext(Dispatchers.IO) {
        LoadMoreRecordsCoroutine(this@SwapRecordViewModel, type)
    }


    /**
     * Resets paging and filters, then loads the first page. isLoading stays true from the first
     * update until the fetch returns.
     */
    fun launchSearch(type: RecordType, phoneNum: String? = null, sn: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            var current: SwapRecordListInfo
            // The compareAndSet loop re-reads and retries if state changed between read and write,
            // so a concurrent update is not overwritten.
            do {
                current = state.value
                val new = current.copy(
                    isLoading = true
                )
            } while (!state.compareAndSet(current, new))

            this@SwapRecordViewModel.page = 1
            this@SwapRecordViewModel.phoneNum = phoneNum
            this@SwapRecordViewModel.sn = sn

            // The filters are also kept in fields so later page loads can use them after state
            // changes.
            do {
                current = state.value
                val new = current.copy(
                    phone = phoneNum,
                    sn = sn
                )
            } while (!state.compareAndSet(current, new))

            // Cleared and reset before fetching, so the new search's first page starts a fresh
            // list instead of appending to the old one.
            records.clear()
            hasMore = true
            fetchRecords(type)

            do {
                current = state.value
                val new = current.copy(
                    isLoading = false
                )
            } while (!state.compareAndSet(current, new))
        }
    }

    // Loads the next page while more records are available
    fun loadMore(type: RecordType) {
        if (hasMore) {
            // page advances before the load is launched. Once hasMore is false, neither page nor
            // the list changes.
            page++
            viewModelScope.launch {
                LoadRecordsByTypeCoroutine(this@SwapRecordViewModel, type)
            }
        }
    }
}
