/*
 * Two pages of the battery detail pager, each passing straight through: page 0 draws
 * BatteryDetailBody from a UiState, and page 1 wraps the caller's content in CommandsFrame.
 */
package pages

import androidx.compose.runtime.Composable
import battery.BatteryDetailParts.CommandsFrame
import battery.BatteryDetailParts.BatteryDetailBody
import com.dorravan.swapop.ui.features.workspace.battery.settings.UiState

/** The battery detail's first page (the detail pager's page 0). */
@Composable
fun batteryDetail(state: UiState) {
    BatteryDetailBody(state)
}

/** The battery detail's second page, its commands (the detail pager's page 1), around [content]. */
@Composable
fun batteryCommands(content: @Composable () -> Unit) {
    CommandsFrame(content)
}
