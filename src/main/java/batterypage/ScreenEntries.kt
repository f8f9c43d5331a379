/*
 * Thin entry points that forward their arguments to screens defined elsewhere. They are marked
 * @JvmStatic so that callers outside Kotlin can reach them as static methods. Each one adds at
 * most a small adaptation where the signatures differ, such as an empty placeholder or a null
 * address turned into empty text.
 */
package batterypage

import androidx.compose.runtime.Composable
import com.dorravan.swapop.data.source.LatLng
import com.dorravan.swapop.ui.features.workspace.battery.query.BatteryQueryViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.SwapRecordType
import components.SearchInput

/**
 * Screens that ComposableScreenLambda and ScreenContentLambda call; each hands on to the
 * screen the features wrote.
 */
object ScreenEntries {
    /** The battery list with its view model (ComposableScreenLambda 6): the battery query route. */
    @JvmStatic
    @Composable
    fun BatteryQueryScreen(onNavigate: (String) -> Unit, onBack: () -> Unit, viewModel: BatteryQueryViewModel) =
        batteryquery.BatteryQueryPage.BatteryQueryRoute(onNavigate, onBack, viewModel)

    /** The cabinet detail (ComposableScreenLambda 9). */
    @JvmStatic
    @Composable
    fun CabinetDetailScreen(
        viewModel: CabinetDetailViewModel,
        navigate: (SwapRecordType, String) -> Unit,
        back: () -> Unit,
    ) = pages.AppPages.CabinetDetailScreen(viewModel, navigate, back)

    /** A search input (ComposableScreenLambda 11): the text, then its search and clear actions. */
    @JvmStatic
    @Composable
    fun QueryInputContent(value: String, onSearch: () -> Unit, onValueChange: (String) -> Unit) {
        // An empty placeholder is passed, and the field is emitted before its actions.
        SearchInput.InputField(value, "", onValueChange)
        // The actions get the text setter first and the search action second, which is the reverse
        // of this function's parameter order.
        SearchInput.InputActions(onValueChange, onSearch)
    }

    /** A place to go to (ScreenContentLambda 5): the map apps' sheet of the cabinet's position. */
    @JvmStatic
    @Composable
    fun LocationContent(latLng: LatLng, address: String?, @Suppress("UNUSED_PARAMETER") onSelect: (Any?) -> Any?, onDismiss: () -> Unit) =
        navigation.navigateTo(latLng, address ?: "", onDismiss)
}
