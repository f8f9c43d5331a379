package navigation

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dorravan.swapop.ui.features.workspace.user.addtogroup.AddToGroupPage
import com.dorravan.swapop.ui.features.workspace.user.addtogroup.AddToGroupPageContent
import com.dorravan.swapop.ui.features.workspace.user.addtogroup.AddToGroupViewModel
import com.dorravan.swapop.ui.features.workspace.user.addtogroup.FreeDepositGroup
import com.dorravan.swapop.ui.features.workspace.user.addtogroup.UiState
import com.dorravan.swapop.ui.features.workspace.user.viewotp.ViewOtpPage
import com.dorravan.swapop.ui.features.workspace.user.viewotp.ViewOtpViewModel
import theme.AppTypography

object NavigationHelpersKt {
    /** The one-time-code page (DispatchComposable 27). */
    @JvmStatic
    @Composable
    fun ViewOtpScreen(onBack: () -> Unit, viewModel: ViewOtpViewModel) = ViewOtpPage(onBack, viewModel)

    /** The free-deposit group page (DispatchComposable 21). */
    @JvmStatic
    @Composable
    fun AddToGroupScreen(onBack: () -> Unit, viewModel: AddToGroupViewModel) = AddToGroupPage(onBack, viewModel)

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
        Text(text, style = AppTypography.bodySmall)
    }
}
