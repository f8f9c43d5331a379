package pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetItem
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.HorizontalPagerContent
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.SwapRecordType
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.scrollPagerToPage
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.showUserMessage
import common.stringResource
import kotlinx.coroutines.launch
import screens.DetailHeader
import theme.AppColors
import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.CouponType
import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.SendCouponPage
import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.SendCouponPageContent
import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.SendCouponViewModel
import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.UiState

/** The app's pages under the name its routes call them by. */
object BatteryQueryPage {
    /** The cabinet detail route: the detail of the route's cabinet ("sn"). */
    @JvmStatic
    @Composable
    fun Content(onBack: () -> Unit, onNavRecord: (SwapRecordType, String) -> Unit) {
        CabinetDetailScreen(hiltViewModel<CabinetDetailViewModel>(), onNavRecord, onBack)
    }

    /**
     * A cabinet's detail in four pages: basic info, its doors, its records (which [navigate] opens
     * for the cabinet's SN) and its operations. The view model's messages show as toasts.
     */
    @JvmStatic
    @Composable
    fun CabinetDetailScreen(
        viewModel: CabinetDetailViewModel,
        navigate: (SwapRecordType, String) -> Unit,
        back: () -> Unit,
    ) {
        val basicInfo = viewModel.detailState.collectAsState()
        val listInfo = viewModel.listState.collectAsState()
        val operation = viewModel.statsState.collectAsState()
        val userMessage = viewModel.userMsgState.collectAsState()
        LaunchedEffect(userMessage.value) { viewModel.showUserMessage(userMessage) }
        val tabs = CabinetItem.entries.map { it.titleRes }
        val pagerState = rememberPagerState { tabs.size }
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxSize().background(AppColors.PageBackground)) {
            DetailHeader(stringResource(R.string.cabinet_detail), back)
            TabRow(selectedTabIndex = pagerState.currentPage) {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { scrollPagerToPage(pagerState, index) } },
                        text = { Text(stringResource(title)) },
                        modifier = Modifier.testTag("detail_tab"),
                    )
                }
            }
            val pages = HorizontalPagerContent(basicInfo, listInfo, viewModel, navigate, operation)
            HorizontalPager(pagerState, Modifier.weight(1f)) { page -> pages(page) }
        }
    }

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
