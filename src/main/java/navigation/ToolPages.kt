/*
 * Gathers thin composable entry points that the app's screen dispatchers call as static methods.
 * Most forward their arguments unchanged to a page or content function defined elsewhere, and a
 * few draw a small text or button themselves. None keeps state or touches a view model beyond what
 * it is handed, so changing one affects only the dispatcher slot that calls it.
 */
package navigation

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import app.pager.PicsUiState
import app.pager.PicsViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinListInfo
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinState
import com.dorravan.swapop.R
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import com.dorravan.swapop.ui.features.workspace.user.addtogroup.AddToGroupPage
import com.dorravan.swapop.ui.features.workspace.user.addtogroup.AddToGroupPageContent
import com.dorravan.swapop.ui.features.workspace.user.addtogroup.AddToGroupViewModel
import com.dorravan.swapop.ui.features.workspace.user.addtogroup.FreeDepositGroup
import com.dorravan.swapop.ui.features.workspace.user.addtogroup.UiState
import com.dorravan.swapop.ui.features.workspace.user.viewotp.ViewOtpPage
import com.dorravan.swapop.ui.features.workspace.user.viewotp.ViewOtpViewModel
import theme.AppTypography

/** The workspace tools' pages and their small actions, as the screen dispatchers call them. */
object ToolPages {
    /** The one-time-code page (DispatchComposable 27). */
    @JvmStatic
    @Composable
    fun ViewOtpScreen(onBack: () -> Unit, viewModel: ViewOtpViewModel) = ViewOtpPage(onBack, viewModel)

    /** The free-deposit group page (DispatchComposable 21). */
    @JvmStatic
    @Composable
    fun AddToGroupScreen(onBack: () -> Unit, viewModel: AddToGroupViewModel) = AddToGroupPage(onBack, viewModel)

    /**
     * Draws the free-deposit group page from a given uiState instead of a view model. Each
     * callback and the state pass straight through to AddToGroupPageContent in the order they
     * arrive here.
     */
    @JvmStatic
    @Composable
    fun AddToGroupContent(
        onBack: () -> Unit,
        onGroupSelected: (FreeDepositGroup) -> Unit,
        onMsgShown: () -> Unit,
        onAdd: (String) -> Unit,
        uiState: UiState,
    ) = AddToGroupPageContent(onBack, onGroupSelected, onMsgShown, onAdd, uiState)

    /**
     * The text action a workspace section shows beside its title (WorkspaceContentLambda's kind
     * other than 0; its only caller hands in the text alone).
     */
    @JvmStatic
    @Composable
    fun ForgetAction(text: String) {
        // This draws plain small body text, not a button, so the text itself reacts to no taps.
        Text(text, style = AppTypography.bodySmall)
    }
    /** An action under [label] (DispatchComposable 1). */
    @JvmStatic
    @Composable
    fun LabeledAction(label: String, onClick: () -> Unit) = TextButton(onClick = onClick) { Text(label) }

    /** The pictures' pager page (DispatchComposable 2): app.navigation.PicsScreen. */
    @JvmStatic
    @Composable
    fun PicsScreen(onBack: () -> Unit, viewModel: PicsViewModel) = app.navigation.PicsScreen(onBack, viewModel)

    /** The pictures of a state (DispatchComposable 3): app.navigation.PicsContent. */
    @JvmStatic
    @Composable
    fun PicsContent(uiState: PicsUiState, onBack: () -> Unit) = app.navigation.PicsContent(uiState, onBack)

    /** The cabinet list (DispatchComposable 13): sections.CabinetListContent. */
    @JvmStatic
    @Composable
    fun CabinListContent(info: CabinListInfo, onRefresh: () -> Unit) = sections.CabinetListContent(info, onRefresh)

    /** A cabinet's state with its operations (DispatchComposable 14): screens.CabinItem. */
    @JvmStatic
    @Composable
    fun CabinStateContent(state: CabinState, onOperation: Function2<*, *, *>) = screens.CabinItem(state, onOperation)

    /** A confirm action (IndexedComposable 1). */
    @JvmStatic
    @Composable
    fun ActionItem(onAction: () -> Unit) =
        TextButton(onClick = onAction) { Text(stringResource(R.string.confirm)) }

    /** A confirm action (IndexedComposable 2). */
    @JvmStatic
    @Composable
    fun ActionPanel(onAction: () -> Unit) =
        TextButton(onClick = onAction) { Text(stringResource(R.string.confirm)) }
}
