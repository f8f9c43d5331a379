package pages

import androidx.compose.runtime.Composable
import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.CouponType
import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.SendCouponPage
import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.SendCouponPageContent
import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.SendCouponViewModel
import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.UiState

object BatteryQueryPage {
    /** Sending coupons (DispatchComposable 26). */
    @JvmStatic
    @Composable
    fun SendCouponScreen(viewModel: SendCouponViewModel, onBack: () -> Unit) = SendCouponPage(viewModel, onBack)

    @JvmStatic
    @Composable
    fun SendCouponContent(
        uiState: UiState,
        onSend: (String, String) -> Unit,
        onSelect: (CouponType) -> Unit,
        onBack: () -> Unit,
        onResultConsumed: () -> Unit,
    ) = SendCouponPageContent(uiState, onSend, onSelect, onBack, onResultConsumed)
}
