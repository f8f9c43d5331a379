/*
 * Builds the pager's page lambda, which picks the content by page index. Each page reads its State
 * value during composition, so it redraws when that state changes.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.mainthread.NavGraphLambda
import components.WorkspaceLogSection
import sections.CabinetListContent
import sections.OperationSection

// 分页内容：0 基本信息，1 仓位列表，2 日志，3 运营统计
fun HorizontalPagerContent(
    cabinetState: State<BasicInfo>,
    listState: State<CabinListInfo>,
    viewModel: CabinetDetailViewModel,
    onAction: (SwapRecordType, String) -> Unit,
    statsState: State<Operation>
): @Composable PagerScope.(Int) -> Unit = { page ->
    when (page) {
        // Indices outside 0 to 3 match no branch and render nothing.
        0 -> BasicInfoContent(cabinetState.value)
        1 -> {
            val listValue = listState.value
            // The list's refresh action is bound to loadDataToTab, which launches
            // fetchWithLoading.
            CabinetListContent(listValue, viewModel::loadDataToTab)
        }

        2 -> {
            // The chosen record page opens for the current serial number.
            WorkspaceLogSection(NavGraphLambda(onAction, 5, cabinetState))
        }

        3 -> {
            // Stats come from the flow that mutableStats feeds.
            OperationSection(statsState.value)
        }

    }
}
