package app.ui.compose

import android.location.Location
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.dorravan.swapop.ui.features.map.CabinetOnMap
import mapview.ComposeUtilsCabinetMapScreen

/**
 * Shared compose helpers, as the app's Java code calls them (ComposeUtils.X).
 */
object ComposeUtils {
    /** The vector drawable [id], read with the composer the caller has in hand. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun vectorResource(composer: Composer, id: Int): ImageVector {
        val read: @Composable () -> ImageVector = { ImageVector.vectorResource(id) }
        return (read as (Composer, Int) -> ImageVector)(composer, 0)
    }

    /** The painter of the drawable [id], read with the composer the caller has in hand. */
    @JvmStatic
    fun painterFor(composer: Composer, id: Int): Painter = navhelpers.BatteryBindNavigationKt.painterFor(composer, id)

    /** The map of the home screen (mapview.ComposeUtilsCabinetMapScreen). */
    @JvmStatic
    @Composable
    fun CabinetMapScreen(
        markers: List<CabinetOnMap>,
        location: Location?,
        enabled: Boolean,
        onMarkerClick: (CabinetOnMap) -> Unit,
        onMapReady: () -> Unit,
        onLocateClick: () -> Unit,
    ) {
        ComposeUtilsCabinetMapScreen(markers, location, enabled, onMarkerClick, onMapReady, onLocateClick)
    }
}
