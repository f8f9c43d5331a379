package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorravan.swapop.data.repo.CabinetRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class OperationLogViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    internal val repository: CabinetRepository
) : ViewModel() {
    /**
     * The cabinet whose log is shown, from the route's "sn"; null until it comes, and nothing is
     * loaded before.
     */
    var sn: String? = null

    // 私有状态
    internal val _uiState = MutableStateFlow(OperationLogUiState(emptyList(), false))

    // 对外暴露不可变状态流
    val uiState = _uiState.asStateFlow()

    // 分页状态
    @JvmField
    var page = 1

    @JvmField
    var hasMore = true

    // 缓存数据
    internal val logs = mutableListOf<OperationLog>()

    // The names the refresh uses for the page, the paging flag and the loaded logs.
    internal var currentPage: Int
        get() = page
        set(value) { page = value }

    internal var hasMoreData: Boolean
        get() = hasMore
        set(value) { hasMore = value }

    internal val cachedLogs: MutableList<OperationLog> get() = logs

    /**
     * Runs on viewModelScope, so the first load is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    init {
        viewModelScope.launch {
            // 初次加载
            if (cachedLogs.isEmpty()) {
                loadLogs()
            }
            // The route's "sn" selects the cabinet and starts its first page, after the load above
            // (no SN yet: it fetches nothing), so the first page is fetched once.
            StateFlowCollector(savedStateHandle, this@OperationLogViewModel)
        }
    }

    /** Fetches the current page and appends it (see [LoadOperationLogs]). */
    internal suspend fun fetchLogs() {
        LoadOperationLogs(this)
    }

    /** The pull-to-refresh: the log from its first page again. */
    fun refresh() {
        OperationLogAction(this, 0).invoke()
    }

    /** The list's end: the next page, while there is one. */
    fun loadMore() {
        OperationLogAction(this, 1).invoke()
    }

    /** Loads the current page for the current SN: the first after an SN change, the next after a load more. */
    suspend fun reload() {
        loadLogs()
    }

    // 在 IO 线程加载日志
    internal suspend fun loadLogs() {
        // Switches to IO so callers on the main-thread scope are not blocked while logs are
        // fetched.
        withContext(Dispatchers.IO) {
            fetchLogs()
        }
    }

}
