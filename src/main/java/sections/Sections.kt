/*
 * Two tabs of the cabinet detail: a pull-to-refresh cabin list and an operations panel. The list
 * takes its refreshing flag from CabinListInfo and calls the caller's onRefresh; its rows come
 * from cabinetDetailItems. The operations panel keeps two pieces of local state: the action
 * awaiting confirmation, stored as its string resource id, and whether the threshold sheet is
 * shown. It calls the Operation's restart or openAll only after the user confirms.
 */
package sections

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinListInfo
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.Operation
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.cabinetDetailItems
import com.dorravan.swapop.ui.features.map.MapSheetContent
import progress.ProgressCallback
import common.SectionDivider
import androidx.compose.ui.res.stringResource
import theme.AppColors
import theme.AppTypography
import theme.StatusColors

/** The detail's cabin list: one card per door; pulling it down reloads the detail through [onRefresh]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CabinetListContent(info: CabinListInfo, onRefresh: () -> Unit) {
    // isRefreshing comes only from info, so the indicator stays until the caller's state reports
    // that loading has ended.
    PullToRefreshBox(isRefreshing = info.isRefreshing, onRefresh = onRefresh, modifier = Modifier.fillMaxSize()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize().background(StatusColors.pageBackground).testTag("cabin_list"),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            contentPadding = PaddingValues(16.dp)
        ) {
            // cabinetDetailItems adds the rows inside this list's LazyListScope.
            cabinetDetailItems(info)
        }
    }
}

/**
 * The detail's operations: the swap threshold and its setting (0 to 100), restarting the cabinet
 * and opening all its doors, each asked for first.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OperationSection(operation: Operation) {
    // Holds the string id of the action awaiting confirmation, or null when no dialog is open; the
    // same id is used as the dialog title.
    val confirm = remember { mutableStateOf<Int?>(null) }
    val thresholdShown = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().background(AppColors.PageBackground).padding(top = 16.dp)) {
        Column(Modifier.fillMaxWidth().background(AppColors.CardBackground)) {
            // The row shows the current threshold as its value; tapping it opens the slider sheet.
            OperationRow(R.string.cabinet_swap_threshold, operation.swapThreshold.toString()) { thresholdShown.value = true }
            SectionDivider()
            // Restart and open-all only record the pending action; nothing runs until the dialog
            // is confirmed.
            OperationRow(R.string.cabinet_restart, null) { confirm.value = R.string.cabinet_restart }
            SectionDivider()
            OperationRow(R.string.cabinet_open_all, null) { confirm.value = R.string.cabinet_open_all }
        }
    }
    // Confirming first clears the pending action and then runs it. Any id other than
    // cabinet_restart runs openAll, so only these two ids may be stored in confirm.
    confirm.value?.let { action ->
        AlertDialog(
            onDismissRequest = { confirm.value = null },
            title = { Text(stringResource(action)) },
            text = { Text(stringResource(R.string.cabinet_confirm_operation)) },
            confirmButton = {
                TextButton(onClick = {
                    confirm.value = null
                    if (action == R.string.cabinet_restart) operation.restart() else operation.openAll()
                }) { Text(stringResource(R.string.cabinet_confirm)) }
            },
            dismissButton = { TextButton(onClick = { confirm.value = null }) { Text(stringResource(R.string.cabinet_cancel)) } },
        )
    }
    if (thresholdShown.value) {
        // The threshold is chosen on a 0 to 100 slider (MapSheetContent mode 1): each value is
        // rounded into the state (NavGraphLambda 7), confirming sets it and closes the sheet.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The slider starts from the current threshold, for example 80 becomes 80f. Because this
        // sits inside the if, the value is dropped when the sheet closes and is read again from
        // swapThreshold on the next opening.
        val progress = remember { mutableFloatStateOf(operation.swapThreshold.toFloat()) }
        val scope = rememberCoroutineScope()
        // Rebuilt only for a different Operation while the sheet stays open. It shares progress
        // and thresholdShown with this composable, and the empty ProgressCallback adds nothing
        // beyond what MapSheetContent does itself.
        val content = remember(operation) {
            MapSheetContent(ProgressCallback {}, operation, scope, sheetState, progress, thresholdShown)
        }
        // Dismissing the sheet only hides it; the threshold changes only through MapSheetContent's
        // confirm.
        ModalBottomSheet(onDismissRequest = { thresholdShown.value = false }, sheetState = sheetState) {
            // with(content) makes content the receiver, so its Content composable is called inside
            // the sheet.
            with(content) { Content() }
        }
    }
}

@Composable
private fun OperationRow(label: Int, value: String?, onClick: () -> Unit) {
    // The whole row is the click target. When value is null, only the label is shown.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(label), Modifier.weight(1f), style = AppTypography.body)
        if (value != null) Text(value, style = AppTypography.body.copy(color = AppColors.Link))
    }
}
