/*
 * Supplies the workspace tab and a set of small composables that the screen dispatchers reach as
 * static methods. The tab collects the view model's cabinet count state, asks for a refresh
 * through RefreshOnStart as the lifecycle state changes, and passes the counts and the menu
 * callback to ProcedureWorkspaceContent. The plans route takes its view model from Hilt and goes
 * through the same screen function that accepts one directly, so both paths draw the same page.
 * The remaining functions build lists, rows and text blocks from plain arguments, with no state of
 * their own.
 */
package navigation

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.ui.features.workspace.WorkspaceViewModel.CabinetCountState
import com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf.UiState as PutOffShelfUiState
import components.CabinetCountCard
import components.WorkspaceMenuItemView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import com.dorravan.swapop.ui.features.workspace.ProcedureWorkspaceContent
import com.dorravan.swapop.ui.features.workspace.RefreshOnStart
import com.dorravan.swapop.ui.features.workspace.WorkspaceMenuItem
import com.dorravan.swapop.ui.features.workspace.WorkspaceViewModel
import theme.PageBackground
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlanAndCouponResult
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlansAndCouponsPage
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlansAndCouponsPageContent
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlansAndCouponsViewModel

/**
 * The workspace tab and the pages and parts of its tools, as the screen dispatchers call them.
 */
object WorkspacePages {
    /**
     * The workspace tab: the cabinet counts, read again each time the screen starts, above the menu of
     * tools. A menu item (and the count card, as MY_CABINETS) goes to [onMenuClick].
     */
    @Composable
    @JvmStatic
    fun WorkspaceScreen(
        onMenuClick: (WorkspaceMenuItem) -> Unit,
        @Suppress("UNUSED_PARAMETER") onCabinetClick: (String) -> Unit,
        viewModel: WorkspaceViewModel,
    ) {
        // The counts are collected by delegation, so each new value from cabinetCountState
        // recomposes the content.
        val state by viewModel.cabinetCountState.collectAsState()
        // The lifecycle state is observed as Compose state so that RefreshOnStart sees each
        // transition. refreshCabinetCount then updates cabinetCountState, and the collected state
        // carries the new counts back into the content.
        val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateAsState()
        RefreshOnStart(lifecycleState) { viewModel.refreshCabinetCount() }
        Box(Modifier.fillMaxSize().background(PageBackground)) {
            ProcedureWorkspaceContent(state, onMenuClick)
        }
    }

    /** plan_coupon_route (BatteryQueryRouteLambda kind 2): the plans page with the route's view model. */
    @JvmStatic
    @Composable
    fun PlansAndCouponsRoute(onNavigate: (String) -> Unit, onBack: () -> Unit) =
        PlansAndCouponsScreen(onNavigate, onBack, hiltViewModel())

    /** A rider's plan and coupons (ComposableScreenLambda 14); [onNavigate] opens a route. */
    @JvmStatic
    @Composable
    fun PlansAndCouponsScreen(onNavigate: (String) -> Unit, onBack: () -> Unit, viewModel: PlansAndCouponsViewModel) =
        PlansAndCouponsPage(onNavigate, onBack, viewModel)

    /**
     * This is the plans page without a view model. The result may be null and is passed on as is,
     * together with the search, navigate and back callbacks, to PlansAndCouponsPageContent.
     */
    @JvmStatic
    @Composable
    fun PlansAndCouponsContent(
        result: PlanAndCouponResult?,
        onSearch: (String) -> Unit,
        onNavigate: (String) -> Unit,
        onBack: () -> Unit,
    ) = PlansAndCouponsPageContent(result, onSearch, onNavigate, onBack)

    /** A titled list of options (ComposableScreenLambda 2); a tap on one goes to [onSelect]. */
    @JvmStatic
    @Composable
    fun OptionListContent(onSelect: (Any?) -> Any?, title: String, options: List<*>) {
        Column {
            Text(title, Modifier.padding(16.dp))
            // Each option is shown by its toString(), so a null entry reads "null". onSelect
            // receives the option itself, not its text. Because clickable comes before padding,
            // the whole padded row is the touch area. An empty list shows only the title.
            for (option in options) {
                Text(option.toString(), Modifier.fillMaxWidth().clickable { onSelect(option) }.padding(16.dp))
            }
        }
    }

    /** A label and its value on one row (ComposableScreenLambda 3). */
    @JvmStatic
    @Composable
    fun LabelValueRow(label: String, value: String, modifier: Modifier) {
        // The caller's modifier is applied first, so its own size or padding sits outside the
        // row's 16 by 8 dp padding. The label takes the spare width through weight(1f), which
        // pushes the value to the row's end.
        Row(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(label, Modifier.weight(1f))
            Text(value)
        }
    }

    /** One tool of the workspace menu (ComposableScreenLambda 4): components.WorkspaceMenuItemView. */
    @JvmStatic
    @Composable
    fun WorkspaceMenuItemContent(onClick: (Context) -> Unit, item: WorkspaceMenuItem, modifier: Modifier) =
        WorkspaceMenuItemView(onClick, item, modifier)

    /** The put-off-shelf form of a state (ComposableScreenLambda 10). */
    @JvmStatic
    @Composable
    fun PutOffShelfContent(uiState: PutOffShelfUiState, onSubmit: (String, String) -> Unit, onBack: () -> Unit) =
        com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf.PutOffShelfContent(uiState, onSubmit, onBack)

    /** The cabinet counts card (ScreenContentLambda 2): components.CabinetCountCard; a tap goes to [onClick]. */
    @JvmStatic
    @Composable
    fun CabinetCountContent(
        state: CabinetCountState,
        onClick: () -> Unit,
        @Suppress("UNUSED_PARAMETER") onFirst: (Any?) -> Any?,
        @Suppress("UNUSED_PARAMETER") onSecond: (Any?) -> Any?,
    ) = CabinetCountCard(state, onClick)

    /** Three lines of text (ScreenContentLambda 7); a tap goes to [onClick] with the first. */
    @JvmStatic
    @Composable
    fun DetailTextContent(first: String, second: String, third: String, onClick: (Any?) -> Any?) {
        // Because clickable precedes padding, a tap anywhere in the padded block counts. Only
        // first is handed to onClick; second and third are shown but never passed on.
        Column(Modifier.fillMaxWidth().clickable { onClick(first) }.padding(16.dp)) {
            Text(first)
            Text(second)
            Text(third)
        }
    }
}
