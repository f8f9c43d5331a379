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
}
