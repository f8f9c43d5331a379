/*
 * Keeps a paged list of swap records and publishes its loading state through one MutableStateFlow.
 * launchSearch resets paging and filters, then calls fetchRecords, which stores the record type
 * before loading. loadMore then raises page and loads further pages of that type. The fields page,
 * phoneNum, sn, hasMore and records are shared by these paths, and observeSerialNumber runs in
 * viewModelScope from the moment the view model is created.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorravan.swapop.data.repo.SwapRecordRepo
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SwapRecordViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val repository: SwapRecordRepo
) : ViewModel() {

    internal var page = 1
    internal var phoneNum: String? = null
    internal var sn: String? = null
    /**
     * While this is false, loadMore does nothing; launchSearch sets it back to true.
     */
    internal var hasMore = true
    internal val records = mutableListOf<SwapRecord>()

    /** The choice of the last load; the next page keeps it. */
    var recordType = SwapRecordType.ALL

    private val state = MutableStateFlow(
        SwapRecordListInfo(
            isLoading = false,
            hasMoreData = false,
            list = emptyList(),
        )
    )
    /**
     * stateFlow and uiState are read-only views of the same state that _uiState exposes for
     * writing.
     */
    val stateFlow = state.asStateFlow()
    val uiState get() = stateFlow
    internal val _uiState: MutableStateFlow<SwapRecordListInfo> get() = state

    init {
        viewModelScope.launch {
            observeSerialNumber()
        }
    }

    /**
     * Runs on Dispatchers.IO and stores type in both recordType and state before loading, so later
     * loadMore() and refresh() calls reuse this choice.
     */
    suspend fun fetchRecords(type: RecordType) = withContext(Dispatchers.IO) {
        recordType = type
        state.update { it.copy(recordType = type) }
        loadMoreRecords(type)
    }


    fun launchSearch(type: RecordType, phoneNum: String? = null, sn: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            var current: SwapRecordListInfo
            // Each of these compare-and-set loops retries whenever another writer changed state
            // between the read and the write, so no concurrent update is overwritten.
            do {
                current = state.value
                val new = current.copy(
                    isLoading = true
                )
            } while (!state.compareAndSet(current, new))

            this@SwapRecordViewModel.page = 1
            this@SwapRecordViewModel.phoneNum = phoneNum
            this@SwapRecordViewModel.sn = sn

            do {
                current = state.value
                val new = current.copy(
                    phoneNum = phoneNum,
                    sn = sn,
                    hasMoreData = true
                )
            } while (!state.compareAndSet(current, new))

            // Emptied, with hasMore reset, before the fetch so the new query starts from an empty
            // list.
            records.clear()
            hasMore = true
            // isLoading stays true until this call returns.
            fetchRecords(type)

            do {
                current = state.value
                val new = current.copy(
                    isLoading = false
                )
            } while (!state.compareAndSet(current, new))
        }
    }

    /** A search of the successful swaps by the rider's phone. */
    fun search(phone: String) {
        SwapRecordPhoneSearchCallback(this).invoke(phone)
    }

    /** The pull-to-refresh: the current choice of records from its first page again. */
    fun refresh() {
        viewModelScope.launch(block = RefreshRecordsCoroutine(this, recordType, null))
    }

    /** The list's end: the next page of the current choice. */
    fun loadMore() {
        loadMore(recordType)
    }

    // Loads the next page while more records are available
    fun loadMore(type: RecordType) {
        if (hasMore) {
            // Raised before the coroutine starts, so two quick calls from page 1 leave it at 3.
            page++
            viewModelScope.launch {
                loadRecordsByType(type)
            }
        }
    }
}
