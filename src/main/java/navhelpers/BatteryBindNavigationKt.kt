package navhelpers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Navigation-screen helpers as the app's Java code calls them, with the composer passed in.
 */
object BatteryBindNavigationKt {
    /**
     * The painter of a drawable resource.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun painterFor(composer: Composer, id: Int): Painter {
        val painter: @Composable () -> Painter = { painterResource(id) }
        return (painter as (Composer, Int) -> Painter)(composer, 0)
    }
}
