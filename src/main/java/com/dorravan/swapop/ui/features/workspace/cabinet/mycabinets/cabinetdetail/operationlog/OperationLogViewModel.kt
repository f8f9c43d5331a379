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
    private val repository: CabinetRepository
) : ViewModel() {
    /**
     * Reading sn before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var sn: String

    // 私有状态
    internal val _uiState = MutableStateFlow(OperationLogUiState(emptyList(), false))

    // 对外暴露不可变状态流
    val uiState = _uiState.asStateFlow()

    // 分页状态
    internal var currentPage = 1

    internal var hasMoreData = true

    // 缓存数据
    internal val cachedLogs = mutableListOf<OperationLogItem>()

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
        }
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
