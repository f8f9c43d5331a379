package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import kotlinx.coroutines.flow.update

/**
 * 带Loading的刷新
 */
suspend fun CabinetDetailViewModel.fetchWithLoading() {
    // 刷新开始：Loading indicator
    mutableList.update { it.copy(isRefreshing = true) }
    // 执行实际的数据加载
    fetchDetail(detailState.value.serialNumber)
    // 刷新完成：隐藏 Loading
    mutableList.update { it.copy(isRefreshing = false) }
}
