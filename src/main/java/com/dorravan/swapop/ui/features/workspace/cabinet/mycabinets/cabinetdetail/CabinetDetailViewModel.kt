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
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the detail, cabin list, statistics and one-shot message state as flows. The extension
 * functions write through the mutable flows.
 */
class CabinetDetailViewModel(
    savedStateHandle: SavedStateHandle,
    val cabinetRepository: CabinetRepository,
    val deviceRepository: SwapOperationRepo
) :
    ViewModel() {

    // 设备详情数据流，支持响应式更新
    val mutableDetail = MutableStateFlow(
        BasicInfo(
            photos = null,
            createdAt = "",
            deviceType = "",
            emailAlert = "",
            isSuccess = true,
            location = "",
            password = "",
            serialNumber = "",
            status = "",
            totalCabinets = 0,
            usableCabinets = 0,
            usedCabinets = 0
        )
    )
    val detailState = mutableDetail.asStateFlow()


    // 列表状态流，包含分页和刷新状态
    val mutableList = MutableStateFlow(
        CabinListInfo(
            page = 0,
            pages = 0,
            size = 0,
            total = 0,
            isRefreshing = false,
            cabinetDevice = listOf()
        )
    )
    val listState = mutableList.asStateFlow()


    val mutableStats = MutableStateFlow(
        Operation()
    )
    val statsState = mutableStats.asStateFlow()


    /**
     * UserMessage(null) means no message is pending.
     */
    val mutableUserMsg = MutableStateFlow(UserMessage(null))
    val userMsgState = mutableUserMsg.asStateFlow()


    /**
     * SnStateCollector runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    init {
        // 启动初始化协程
        viewModelScope.launch {
            SnStateCollector(savedStateHandle,this@CabinetDetailViewModel)
        }
    }


    /**
     * 加载设备详情数据
     */
    suspend fun fetchDetail(snValue: String?) {
        // The load runs on the IO dispatcher. A null serial number skips loading entirely.
        withContext(Dispatchers.IO) {
            snValue?.let {
                LoadCabinetDetailAction(this@CabinetDetailViewModel, it)
            }
        }
    }


}
