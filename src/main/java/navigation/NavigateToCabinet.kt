/*
 * Shows a modal bottom sheet listing installed map apps, and hands the picked app's name to
 * NavGraphLambda along with the destination and address. MapSheetContent draws the list and shares
 * a visible flag with this function. Once that flag turns false, a LaunchedEffect calls onDismiss;
 * dismissing the sheet directly calls onDismiss as well.
 */
package navigation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.mainthread.NavGraphLambda
import com.dorravan.swapop.data.source.LatLng
import com.dorravan.swapop.ui.features.map.MapSheetContent
import com.dorravan.swapop.ui.features.map.MapState
import com.dorravan.swapop.ui.features.map.installedMapApps

/**
 * The chooser of a map app to navigate to destLatLng with; the chosen app opens there
 * (NavGraphLambda case 10). Closing the sheet, or choosing, runs onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun navigateTo(destLatLng: LatLng, destCabinetAddress: String, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // The app list is looked up once, when the sheet first composes, and kept in MapState.
    val state = remember { MapState(installedMapApps(context)) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val visible = remember { mutableStateOf(true) }
    // The effect runs on each change of the flag; its first run sees true and does nothing.
    LaunchedEffect(visible.value) {
        if (!visible.value) onDismiss()
    }
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        val content = MapSheetContent(
            state,
            scope,
            sheetState,
            { item -> NavGraphLambda(destLatLng, 10, destCabinetAddress).invoke(item.name) },
            {},
            visible,
        )
        with(content) { Content() }
    }
}
