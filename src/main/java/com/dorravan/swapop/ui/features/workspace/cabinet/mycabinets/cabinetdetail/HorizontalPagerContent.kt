package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import components.WorkspaceLogSection
import sections.CabinetListContent
import sections.OperationSection

// 分页内容：0 基本信息，1 仓位列表，2 日志，3 运营统计
fun HorizontalPagerContent(
    cabinetState: MutableState<BasicInfo>,
    listState: MutableState<CabinListInfo>,
    viewModel: CabinetDetailViewModel,
    onAction: (String, String) -> Unit,
    statsState: MutableState<Operation>
): @Composable PagerScope.(Int) -> Unit = { page ->
    when (page) {
        // Page numbers other than 0 to 3 render nothing.
        0 -> BasicInfoContent(cabinetState.value)
        1 -> {
            val listValue = listState.value
            CabinetListContent(listValue, viewModel::loadDataToTab)
        }

        2 -> {
            // The log callback ignores log and always sends SN_STATE_LOG with the current serial
            // number.
            WorkspaceLogSection{ log ->
                onAction("SN_STATE_LOG", cabinetState.value.serialNumber)
            }
        }

        3 -> {
            OperationSection(statsState.value)
        }

    }
}
