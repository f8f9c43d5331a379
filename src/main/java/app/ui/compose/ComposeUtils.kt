package app.ui.compose

import androidx.compose.runtime.Composable
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.BatteryError
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.BatteryErrorDetailPage
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.BatteryErrorDetailViewModel
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.BatteryErrorPageContent
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.ErrorDeltaTable
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.ErrorDetailCard
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.UiState

object ComposeUtils {
    /** One order's battery alarms and life deltas (DispatchComposable 23). */
    @JvmStatic
    @Composable
    fun BatteryErrorDetailScreen(onBack: () -> Unit, viewModel: BatteryErrorDetailViewModel) =
        BatteryErrorDetailPage(onBack, viewModel)

    @JvmStatic
    @Composable
    fun BatteryErrorContent(onBack: () -> Unit, uiState: UiState) = BatteryErrorPageContent(onBack, uiState)

    /** The SOC, distance and time deltas. */
    @JvmStatic
    @Composable
    fun ErrorDetailContent(uiState: UiState) = ErrorDeltaTable(uiState)

    /** One battery alarm. */
    @JvmStatic
    @Composable
    fun ErrorDetailInfo(error: BatteryError) = ErrorDetailCard(error)
}
