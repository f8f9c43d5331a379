package navigation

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
 * Screens that the app's code calls under this name.
 */
object AppNavigationKt {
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
        val state by viewModel.cabinetCountState.collectAsState()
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

    @JvmStatic
    @Composable
    fun PlansAndCouponsContent(
        result: PlanAndCouponResult?,
        onSearch: (String) -> Unit,
        onNavigate: (String) -> Unit,
        onBack: () -> Unit,
    ) = PlansAndCouponsPageContent(result, onSearch, onNavigate, onBack)
}
