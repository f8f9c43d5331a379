package app.ui.compose

import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.BatteryError
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.BatteryErrorDetailPage
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.BatteryErrorDetailViewModel
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.BatteryErrorPageContent
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.ErrorDeltaTable
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.ErrorDetailCard
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.UiState
import com.dorravan.swapop.ui.features.map.CabinetOnMap
import mapview.ComposeUtilsCabinetMapScreen

/**
 * Shared compose helpers, as the app's Java code calls them (ComposeUtils.X).
 */
object ComposeUtils {
    /** The vector drawable [id], read with the composer the caller has in hand. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun vectorResource(composer: Composer, id: Int): ImageVector {
        val read: @Composable () -> ImageVector = { ImageVector.vectorResource(id) }
        return (read as (Composer, Int) -> ImageVector)(composer, 0)
    }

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

    /** The map of the home screen (mapview.ComposeUtilsCabinetMapScreen). */
    @JvmStatic
    @Composable
    fun CabinetMapScreen(
        markers: List<CabinetOnMap>,
        location: Location?,
        enabled: Boolean,
        onMarkerClick: (CabinetOnMap) -> Unit,
        onMapReady: () -> Unit,
        onLocateClick: () -> Unit,
    ) {
        ComposeUtilsCabinetMapScreen(markers, location, enabled, onMarkerClick, onMapReady, onLocateClick)
    }
}
