package com.dorravan.swapop.ui.features.workspace.user.errorrecord

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.map.MapActionHandler
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecord
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordType
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapStatus
import com.dorravan.swapop.ui.features.workspace.user.RiderField
import com.dorravan.swapop.ui.features.workspace.user.RiderInfoRow
import com.dorravan.swapop.ui.features.workspace.user.RiderPage
import theme.AppColors
import theme.AppTypography
import theme.PageBackground

/**
 * The abnormal (failed) swap records (error_record_route): one search field takes a phone number
 * (digits only) or an SN; every change searches again, and a blank field asks for nothing. The list
 * pulls to refresh and asks for the next page at its end; a row opens its order's alarms through
 * [onGoErrorDetail] (order number, rider id).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ErrorRecordPage(onBack: () -> Unit, viewModel: SwapRecordViewModel, onGoErrorDetail: (Any?, Any?) -> Any?) {
    val state by viewModel.uiState.collectAsState()
    var keyword by rememberSaveable { mutableStateOf("") }
    RiderPage(stringResource(R.string.error_record_title), onBack) {
        RiderField(stringResource(R.string.error_record_search_hint), keyword, { text ->
            keyword = text
            searchErrorRecords(viewModel, text.trim())
        })
        Box(Modifier.fillMaxSize().background(PageBackground), contentAlignment = Alignment.Center) {
            if (state.isLoading && state.records.isEmpty()) {
                CircularProgressIndicator(color = AppColors.Primary)
            }
            if (state.records.isEmpty() && !state.isLoading) {
                Text(stringResource(R.string.error_record_empty), style = AppTypography.bodySmall)
            }
            PullToRefreshBox(isRefreshing = state.isRefreshing, onRefresh = viewModel::refresh) {
                // The rows, the footer that asks for the next page, and the end spacer: MapActionHandler 3.
                val listContent = remember(state, onGoErrorDetail) {
                    MapActionHandler(state, onGoErrorDetail, { viewModel.loadMore() }, 3)
                }
                LazyColumn(
                    Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 0.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    listContent(this)
                }
            }
        }
    }
}

/** A keyword of digits only is a phone number, anything else an SN; both are matched in part. */
private fun searchErrorRecords(viewModel: SwapRecordViewModel, keyword: String) {
    val isPhone = keyword.all { it.isDigit() }
    viewModel.launchSearch(
        SwapRecordType.FAIL,
        phoneNum = keyword.takeIf { isPhone && it.isNotEmpty() },
        sn = keyword.takeIf { !isPhone },
    )
}
