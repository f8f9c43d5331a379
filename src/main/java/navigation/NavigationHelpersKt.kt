package navigation

import androidx.compose.runtime.Composable
import com.dorravan.swapop.ui.features.workspace.user.addtogroup.AddToGroupPage
import com.dorravan.swapop.ui.features.workspace.user.addtogroup.AddToGroupPageContent
import com.dorravan.swapop.ui.features.workspace.user.addtogroup.AddToGroupViewModel
import com.dorravan.swapop.ui.features.workspace.user.addtogroup.FreeDepositGroup
import com.dorravan.swapop.ui.features.workspace.user.addtogroup.UiState
import com.dorravan.swapop.ui.features.workspace.user.viewotp.ViewOtpPage
import com.dorravan.swapop.ui.features.workspace.user.viewotp.ViewOtpViewModel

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
}
