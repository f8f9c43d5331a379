package app.input

import androidx.compose.runtime.Composable
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.Coupon
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlanAndCouponCard
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlanAndCouponResult
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlanTitleRow
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.CouponRow as PlanCouponRow

object BatteryQueryContent {
    /** A rider's plan and coupon list (DispatchComposable 25). */
    @JvmStatic
    @Composable
    fun PlanAndCouponContent(result: PlanAndCouponResult, onNavigate: (String) -> Unit) = PlanAndCouponCard(result, onNavigate)

    /** A title with the plan's two remaining counts. */
    @JvmStatic
    @Composable
    fun titleRow(title: String, primaryValue: Int, secondaryValue: Int) = PlanTitleRow(title, primaryValue, secondaryValue)

    @JvmStatic
    @Composable
    fun CouponRow(coupon: Coupon) = PlanCouponRow(coupon)
}
