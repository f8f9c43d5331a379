/*
 * Builds the battery detail screen from a BatteryDetailViewModel, whose state flow is collected
 * once and fed to the title bar's map button, the two-page pager and the map chooser. Three
 * remembered Boolean states drive three dialogs: the restart confirm, the charge-switch confirm
 * and the map app list. Buttons on the commands page and the map button set these states true, and
 * each dialog's dismissal sets its own state back to false. Commands chosen in the confirm dialogs
 * reach the view model through a remembered onCommand that wraps ActionHandler.
 */
package navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.background
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.compose.lambdas.ActionRunner
import app.mainthread.NavGraphLambda
import battery.BatteryDetailParts.setChargeDialogShown
import battery.BatteryDetailParts.setRestartDialogShown
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.battery.settings.ActionButtonsContent
import com.dorravan.swapop.ui.features.workspace.battery.settings.ActionHandler
import com.dorravan.swapop.ui.features.workspace.battery.settings.BatteryDetailTabs
import com.dorravan.swapop.ui.features.workspace.battery.settings.BatteryDetailViewModel
import com.dorravan.swapop.ui.features.workspace.battery.settings.BatteryOpType
import com.dorravan.swapop.ui.features.workspace.battery.settings.TabIndicatorContent
import androidx.compose.foundation.shape.RoundedCornerShape
import com.dorravan.swapop.ui.features.map.installedMapApps
import components.AppButton
import components.SheetItemList
import theme.CardBackground
import components.BatteryTopBar
import com.dorravan.swapop.ui.features.map.MapScreenContent
import theme.AppTypography
import theme.PageBackground

/**
 * The battery detail page.
 */
object BatteryDetailPage {
    /**
     * The battery_detail_route screen: the battery's fields on the first page, the restart and charge
     * switch commands on the second; the title bar's map button opens the battery's position in a map
     * app.
     */
    @Composable
    @JvmStatic
    fun BatteryDetailScreen(onBack: () -> Unit, viewModel: BatteryDetailViewModel) {
        // The state is read by delegation, so every new value of stateFlow recomposes the screen,
        // and the map button, pager and chooser always see the latest battery.
        val state by viewModel.stateFlow.collectAsState()
        val context = LocalContext.current
        // The page count is fixed at two, with index 0 the detail and index 1 the commands; the
        // page count of 2 handed to MapScreenContent below has to agree with it.
        val pagerState = rememberPagerState { 2 }
        // The scope is tied to this composition, so coroutines that BatteryDetailTabs launches
        // with it are cancelled when the screen leaves.
        val scope = rememberCoroutineScope()
        // Each flag is remembered per screen instance, so a dialog stays open across
        // recompositions but starts closed whenever the screen is composed anew.
        val restartShown = remember { mutableStateOf(false) }
        val chargeShown = remember { mutableStateOf(false) }
        // The map button shows the map apps, unless the battery has no position.
        val mapShown = remember { mutableStateOf(false) }
        // The callback is keyed on viewModel, so the same instance is kept until the view model
        // changes. The casts expect a BatteryOpType and an Int code, and anything else throws
        // ClassCastException.
        val onCommand: (Any?, Any?) -> Unit = remember(viewModel) {
            { type, code -> ActionHandler(viewModel, type as BatteryOpType, code as Int) }
        }
        Column(Modifier.fillMaxSize().background(PageBackground)) {
            BatteryTopBar(stringResource(R.string.battery_detail_title), onBack) {
                // The button only hands the current state and mapShown to ActionRunner with 10;
                // whether the chooser opens is decided inside ActionRunner.
                IconButton(onClick = { ActionRunner(state, 10, mapShown).invoke() }) {
                    Icon(Icons.Filled.LocationOn, contentDescription = stringResource(R.string.battery_position))
                }
            }
            // The selected tab follows pagerState.currentPage, so swiping the pager also moves the
            // tab highlight.
            TabRow(selectedTabIndex = pagerState.currentPage, indicator = { TabIndicatorContent(pagerState, it) }) {
                BatteryDetailTabs(pagerState, scope)
            }
            // The pages: the detail, then the commands (MapScreenContent's pager variant).
            val commands: @Composable () -> Unit = {
                Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    // Both buttons only raise their dialog flag; the command itself is sent from
                    // inside the dialog.
                    AppButton(stringResource(R.string.battery_restart)) { setRestartDialogShown(restartShown, true) }
                    AppButton(stringResource(R.string.battery_charge_switch)) { setChargeDialogShown(chargeShown, true) }
                }
            }
            // The cast is unchecked, so the returned value is only checked when the pager first
            // invokes it as page content.
            @Suppress("UNCHECKED_CAST")
            HorizontalPager(
                pagerState,
                Modifier.weight(1f),
                pageContent = MapScreenContent(state, commands, 2) as @Composable PagerScope.(Int) -> Unit,
            )
        }
        // Both dialogs share one onCommand and get the flag they were opened with. The restart
        // dialog passes 0 and the charge dialog passes 1, which is the only thing telling the two
        // apart inside ActionButtonsContent.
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
        // NavGraphLambda and the app list exist only while the chooser is open. Because apps is
        // remembered inside this branch, the installed map apps are looked up once per opening,
        // not on every recomposition.
        if (mapShown.value) {
            // The map apps at hand, as the home map offers them; the picked one opens the position
            // (NavGraphLambda case 4).
            val openPosition = NavGraphLambda(state, 4, context)
            val apps = remember(context) { installedMapApps(context) }
            Dialog(onDismissRequest = { mapShown.value = false }) {
                Column(Modifier.background(CardBackground, RoundedCornerShape(12.dp))) {
                    Text(
                        stringResource(R.string.battery_choose_map),
                        style = AppTypography.titleMedium,
                        modifier = Modifier.padding(16.dp),
                    )
                    // The second argument closes the chooser. The third passes the picked app's
                    // name to openPosition.
                    SheetItemList(apps, { mapShown.value = false }, { openPosition(it.name) }) {}
                }
            }
        }
    }
}
