/*
 * Runs a detail reload with the list's isRefreshing flag set before it and cleared after it.
 * FetchWithLoading runs the same call as a launched block and does not use the scope it is given.
 */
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

/** The cabin list's refresh as a launched block: [fetchWithLoading]. */
class FetchWithLoading(
    private val viewModel: CabinetDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.fetchWithLoading()
    }
}
