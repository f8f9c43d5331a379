/*
 * Holds the cabinet detail screen's state in four MutableStateFlows: detail, cabin list, operation
 * stats and a one-shot user message. Each flow has a read-only StateFlow view for the UI. The
 * loaders and actions in the other files write to the mutable flows directly. On creation the
 * model starts SnStateCollector in viewModelScope with the saved state. fetchDetail then reloads
 * the detail for a serial number on the IO dispatcher.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorravan.swapop.data.repo.CabinetRepository
import com.dorravan.swapop.data.repo.SwapOperationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CabinetDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val cabinetRepository: CabinetRepository,
    val deviceRepository: SwapOperationRepo
) :
    ViewModel() {

    // 设备详情数据流，支持响应式更新
    val mutableDetail = MutableStateFlow(
        BasicInfo(null, "", "", "", false, "", "", "", "", 0, 0, 0, null, null)
    )
    /**
     * This is a view of the same flow, so its value always matches mutableDetail.
     */
    val detailState = mutableDetail.asStateFlow()

    // The names the loaders and the list's actions use for the detail flows.
    val basicInfoState: MutableStateFlow<BasicInfo> get() = mutableDetail
    /**
     * These getters return the existing flow objects rather than copies, so a write through
     * basicInfoState shows up in detailState and uiState.
     */
    val uiState: StateFlow<BasicInfo> get() = detailState


    // 列表状态流，包含分页和刷新状态
    val mutableList = MutableStateFlow(
        CabinListInfo(
            totalCount = 0,
            idleCount = 0,
            disabledCount = 0,
            failureCount = 0,
            isRefreshing = false,
            list = listOf()
        )
    )
    /**
     * The UI reads paging and refreshing state here; fetchWithLoading toggles isRefreshing through
     * mutableList.
     */
    val listState = mutableList.asStateFlow()


    val mutableStats = MutableStateFlow(
        Operation()
    )
    /**
     * Stats start as a default Operation until something writes mutableStats.
     */
    val statsState = mutableStats.asStateFlow()


    /**
     * A null msg means no message is pending; showUserMessage resets the flow to this value after
     * a toast.
     */
    val mutableUserMsg = MutableStateFlow(UserMessage(null))
    val userMsgState = mutableUserMsg.asStateFlow()
    val userMessageFlow: MutableStateFlow<UserMessage> get() = mutableUserMsg


    init {
        // 启动初始化协程
        viewModelScope.launch {
            // The collector runs inside this launched coroutine and gets its scope as an argument.
            SnStateCollector(savedStateHandle,this@CabinetDetailViewModel)(this)
        }
    }


    /**
     * 加载设备详情数据
     */
    suspend fun fetchDetail(snValue: String?) {
        withContext(Dispatchers.IO) {
            // A null serial number skips the load completely, and no state changes.
            snValue?.let {
                LoadCabinetDetailAction(this@CabinetDetailViewModel, it)()
            }
        }
    }

    /** The cabin list's refresh: reloads the detail, showing the list as refreshing meanwhile. */
    fun loadDataToTab() {
        // The refresh runs in viewModelScope, so the caller does not suspend.
        viewModelScope.launch { fetchWithLoading() }
    }
}
