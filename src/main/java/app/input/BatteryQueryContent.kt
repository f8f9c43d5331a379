package app.input

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorravan.swapop.ui.features.workspace.WorkspaceMenuItem
import com.dorravan.swapop.ui.features.workspace.WorkspaceViewModel
import navigation.AppNavigationKt.WorkspaceScreen

/**
 * Screens and parts that the app's dispatchers call under this name.
 */
object BatteryQueryContent {
    /**
     * The workspace_route screen: the workspace with its view model (the route's own when [viewModel]
     * is null).
     */
    @JvmStatic
    @Composable
    fun screen(
        onMenuClick: (WorkspaceMenuItem) -> Unit,
        onCabinetClick: (String) -> Unit,
        viewModel: WorkspaceViewModel?,
    ) {
        WorkspaceScreen(onMenuClick, onCabinetClick, viewModel ?: hiltViewModel())
    }
}
