/*
 * Builds the body of a choice sheet: one centred row per item with a divider under each, then the
 * caller's extra content, then a cancel row. The caller keeps the sheet's open state; this list
 * only reports a choice and asks to be dismissed.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.map.MapItem

/**
 * A sheet's list of choices: a row per item (a tap selects it and closes the sheet), the extra
 * content, and a cancel row.
 */
@Composable
fun SheetItemList(
    items: List<MapItem>,
    onDismiss: () -> Unit,
    onSelect: (MapItem) -> Unit,
    content: @Composable () -> Unit,
) {
    Column(Modifier.fillMaxWidth()) {
        for (item in items) {
            Text(
                item.name,
                Modifier.fillMaxWidth().clickable { onSelect(item); onDismiss() }.padding(16.dp),
                textAlign = TextAlign.Center,
            )
            HorizontalDivider()
        }
        // The extra content sits between the last item's divider and the cancel row. With an empty
        // item list, it comes first, followed only by cancel.
        content()
        Text(
            stringResource(R.string.map_nav_cancel),
            Modifier.fillMaxWidth().clickable { onDismiss() }.padding(16.dp),
            textAlign = TextAlign.Center,
        )
    }
}
