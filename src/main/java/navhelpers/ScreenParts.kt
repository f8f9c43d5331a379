/*
 * Wraps two composable pieces for callers that hold a Composer rather than a composable scope: a
 * resource painter read through an explicitly passed composer, and a battery detail screen made of
 * a title bar over the detail's first page. Neither keeps state of its own.
 */
package navhelpers

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.battery.settings.UiState
import components.BatteryTopBar

/**
 * A drawable's painter and the battery detail of a state, as the app's Java code calls them, with the
 * composer passed in.
 */
object ScreenParts {
    /**
     * The painter of a drawable resource.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun painterFor(composer: Composer, id: Int): Painter {
        // The resource read sits inside a composable lambda so it runs against the caller's
        // composer, which therefore has to be one that is composing at the time of the call.
        val painter: @Composable () -> Painter = { painterResource(id) }
        return (painter as (Composer, Int) -> Painter)(composer, 0)
    }

    /**
     * The battery detail of a state (ComposableScreenLambda 7): the title bar and the detail's first page
     * (pages.batteryDetail); the commands page stays with navigation.BatteryDetailPage's screen.
     */
    @JvmStatic
    @Composable
    fun BatteryDetailScreen(state: UiState, @Suppress("UNUSED_PARAMETER") onCommand: (Any?, Any?) -> Any?, onBack: () -> Unit) {
        Column {
            BatteryTopBar(stringResource(R.string.battery_detail_title), onBack)
            pages.batteryDetail(state)
        }
    }
}
