package navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlanAndCouponResult
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlansAndCouponsPage
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlansAndCouponsPageContent
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlansAndCouponsViewModel

object AppNavigationKt {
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
