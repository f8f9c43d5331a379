package navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.background
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.mainthread.NavGraphLambda
import app.navigation.MAP_APP_AMAP
import app.navigation.MAP_APP_BAIDU
import app.navigation.MAP_APP_TENCENT
import battery.setChargeDialogShown
import battery.setRestartDialogShown
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.battery.settings.ActionButtonsContent
import com.dorravan.swapop.ui.features.workspace.battery.settings.ActionHandler
import com.dorravan.swapop.ui.features.workspace.battery.settings.BatteryDetailTabs
import com.dorravan.swapop.ui.features.workspace.battery.settings.BatteryDetailViewModel
import com.dorravan.swapop.ui.features.workspace.battery.settings.BatteryOpType
import com.dorravan.swapop.ui.features.workspace.battery.settings.TabIndicatorContent
import components.AppButton
import components.BatteryTopBar
import pages.batteryBind
import pages.batteryDetail
import theme.AppTypography
import theme.PageBackground

/**
 * The battery_detail_route screen: the battery's fields on the first page, the restart and charge
 * switch commands on the second; the title bar's map button opens the battery's position in a map
 * app.
 */
@Composable
fun BatteryDetailScreen(onBack: () -> Unit, viewModel: BatteryDetailViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current
    val pagerState = rememberPagerState { 2 }
    val scope = rememberCoroutineScope()
    val restartShown = remember { mutableStateOf(false) }
    val chargeShown = remember { mutableStateOf(false) }
    var mapChooserShown by remember { mutableStateOf(false) }
    val onCommand: (Any?, Any?) -> Unit = remember(viewModel) {
        { type, code -> ActionHandler(viewModel, type as BatteryOpType, code as Int) }
    }
    Column(Modifier.fillMaxSize().background(PageBackground)) {
        BatteryTopBar(stringResource(R.string.battery_detail_title), onBack) {
            IconButton(onClick = { mapChooserShown = true }) {
                Icon(Icons.Filled.LocationOn, contentDescription = stringResource(R.string.battery_position))
            }
        }
        TabRow(selectedTabIndex = pagerState.currentPage, indicator = { TabIndicatorContent(pagerState, it) }) {
            BatteryDetailTabs(pagerState, scope)
        }
        HorizontalPager(pagerState, Modifier.weight(1f)) { page ->
            when (page) {
                0 -> batteryDetail(state)
                else -> batteryBind {
                    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                        AppButton(stringResource(R.string.battery_restart)) { setRestartDialogShown(restartShown, true) }
                        AppButton(stringResource(R.string.battery_charge_switch)) { setChargeDialogShown(chargeShown, true) }
                    }
                }
            }
        }
    }
    if (restartShown.value) {
        Dialog(onDismissRequest = { setRestartDialogShown(restartShown, false) }) {
            ActionButtonsContent(onCommand, restartShown, 0)
        }
    }
    if (chargeShown.value) {
        Dialog(onDismissRequest = { setChargeDialogShown(chargeShown, false) }) {
            ActionButtonsContent(onCommand, chargeShown, 1)
        }
    }
    if (mapChooserShown) {
        val apps = listOf(
            MAP_APP_AMAP to stringResource(R.string.map_app_amap),
            MAP_APP_BAIDU to stringResource(R.string.map_app_baidu),
            MAP_APP_TENCENT to stringResource(R.string.map_app_tencent),
        )
        AlertDialog(
            onDismissRequest = { mapChooserShown = false },
            title = { Text(stringResource(R.string.battery_choose_map)) },
            text = {
                Column {
                    apps.forEach { (app, label) ->
                        Text(
                            label,
                            style = AppTypography.titleMedium,
                            modifier = Modifier.fillMaxWidth().clickable {
                                mapChooserShown = false
                                NavGraphLambda(state, 4, context).invoke(app)
                            }.padding(vertical = 12.dp),
                        )
                    }
                }
            },
            confirmButton = {},
            dismissButton = {
                TextButton(onClick = { mapChooserShown = false }) { Text(stringResource(R.string.battery_cancel)) }
            },
        )
    }
}
