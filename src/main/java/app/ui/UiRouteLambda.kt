/*
 * Picks one screen by a fixed index and renders it, handing every screen the same action as its
 * back or navigation callback. The navigation graph calls invoke with a scope, a back stack entry,
 * a composer and change flags; only the composer is used, and the screen runs inside it. Screens
 * that need a view model get it from Hilt at the current owner.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.util.AppUtils
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.compose.ComposeUtils
import app.navigation.PicsScreen
import app.ui.common.aboutScreen
import app.ui.common.transactionScreen
import app.ui.common.UiHelpers
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordComposable
import com.dorravan.swapop.ui.features.mine.MineScreen
import navigation.BatteryDetailPage
import com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf.PutOffShelfScreen
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.PutOnShelfPage
import navigation.ToolPages
import pages.AppPages

/**
 * The screen of one route of the navigation graph; [index] picks it and [onAction] is the action it
 * is given (the route's back action, or for the Mine tab the action that opens the compliance page).
 * The graph calls it with the route's scope, back stack entry, composer and change flags.
 */
class UiRouteLambda(
    private val onAction: () -> Any?,
    private val index: Int,
) : (Any?, Any?, Composer, Int) -> Unit {
    /**
     * The composable lambda is invoked as a function of a composer and change flags, so Screen
     * runs inside the graph's composition.
     */
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) {
        val screen: @Composable () -> Unit = { Screen() }
        @Suppress("UNCHECKED_CAST")
        (screen as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Screen() {
        // Adapts onAction, whose result is discarded, to the () -> Unit that the screens take.
        val action: () -> Unit = { onAction() }
        // An index with no branch renders nothing; for example, 15 leaves the route blank.
        when (index) {
            // Here the action is handed over as the compliance opener, not as a back action.
            0 -> MineScreen(onCompliance = action)
            1 -> aboutScreen(onBack = action)
            4 -> AppUtils.BatterySettingsScreen(onBack = action)
            5 -> transactionScreen(onBack = action)
            6 -> UiHelpers.OperationLogScreen(action, hiltViewModel())
            // SwapRecordComposable supplies the row content for each swap record.
            7 -> UiHelpers.SwapRecordScreen(action, hiltViewModel(), SwapRecordComposable())
            2 -> PicsScreen(onBack = action, viewModel = hiltViewModel())
            3 -> BatteryDetailPage.BatteryDetailScreen(onBack = action, viewModel = hiltViewModel())
            8 -> PutOffShelfScreen(hiltViewModel(), onBack = action)
            9 -> PutOnShelfPage(onBack = action, viewModel = hiltViewModel())
            // The rider tools; each view model comes from the route's back stack entry, so it
            // reads the route's arguments.
            10 -> ToolPages.AddToGroupScreen(onBack = action, viewModel = hiltViewModel())
            11 -> AppUtils.BatteryBindScreen(onBack = action, viewModel = hiltViewModel())
            12 -> ComposeUtils.BatteryErrorDetailScreen(onBack = action, viewModel = hiltViewModel())
            13 -> AppPages.SendCouponScreen(viewModel = hiltViewModel(), onBack = action)
            14 -> ToolPages.ViewOtpScreen(onBack = action, viewModel = hiltViewModel())
        }
    }
}
