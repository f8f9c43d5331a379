/*
 * Draws battery items as a padded lazy column of BatteryCard views, with 12dp between cards.
 */
package query

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.ui.features.workspace.battery.query.BatteryItem
import components.BatteryCard

/**
 * A list of battery cards, as BatteryDetailListLambda calls it (its default kind).
 */
object BatteryCardList {
    /** The batteries of [items] as a scrolling list of cards (no click of their own). */
    @JvmStatic
    @Composable
    fun ListContent(items: List<*>) {
        // The list fills the whole available space, and the 16dp content padding scrolls with the
        // cards.
        LazyColumn(
            Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Elements that are not BatteryItem are dropped, so a mixed list shows only its
            // batteries and a list with none shows nothing. Each card gets an empty click lambda.
            items(items.filterIsInstance<BatteryItem>()) { BatteryCard(it) {} }
        }
    }
}
