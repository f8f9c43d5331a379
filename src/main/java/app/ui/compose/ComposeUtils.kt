package app.ui.compose

import android.location.Location
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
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

    /**
     * A row with [title] over [subtitle] and [count] at its end, inside [padding]; a tap hands
     * [expanded]'s opposite to [onToggle]. [selected] shows the title in the primary colour; size
     * changes animate over [duration] milliseconds.
     */
    @JvmStatic
    @Composable
    fun InfoRow(
        title: String,
        subtitle: String,
        count: Int,
        selected: Boolean,
        expanded: Boolean,
        duration: Long,
        padding: PaddingValues = PaddingValues(0.dp),
        onToggle: (Boolean) -> Any?,
    ) {
        Row(
            Modifier.fillMaxWidth().animateContentSize(tween(duration.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()))
                .clickable { onToggle(!expanded) }.padding(padding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, color = if (selected) MaterialTheme.colorScheme.primary else Color.Unspecified)
                if (expanded) Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
            Text(count.toString())
        }
    }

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
