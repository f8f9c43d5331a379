package navhelpers

import androidx.compose.runtime.Composable
import com.dorravan.swapop.data.source.LatLng
import com.dorravan.swapop.ui.features.workspace.user.viewotp.UiState
import com.dorravan.swapop.ui.features.workspace.user.viewotp.ViewOtpPageContent

/** Page contents that ScreenContentLambda and ComposableScreenLambda call: the one-time-code page's and a position's map sheet. */
object ScreenContents {
    /** The one-time-code page's content: query, back, and the message shown. */
    @JvmStatic
    @Composable
    fun ViewOtpContent(uiState: UiState, onQuery: (String) -> Unit, onBack: () -> Unit, onMsgShown: () -> Unit) =
        ViewOtpPageContent(uiState, onQuery, onBack, onMsgShown)

    /** A place to go to (ComposableScreenLambda's default): the map apps' sheet of that position. */
    @JvmStatic
    @Composable
    fun LocationMapContent(latLng: LatLng, address: String, onDismiss: () -> Unit) =
        navigation.navigateTo(latLng, address, onDismiss)
}
