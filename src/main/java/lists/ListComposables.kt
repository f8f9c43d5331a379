/*
 * Provides a static list composable for code that invokes it with an explicit composer: a header
 * lambda, a lazily built list of items, and a closing button. The caller owns the list state, both
 * flags and all callbacks. The list only reports taps and the close.
 */
package lists

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.F_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The list the app's ListLambda (ui/widget) calls with its composer: ListComposables.ItemList.
 */
object ListComposables {
    /**
     * [header] above the [items] (each a row that hands its item to [onItemClick] when [enabled];
     * [selected] marks the list as chosen), then a closing button that runs [onDismiss] and
     * [onFooter].
     */
    @JvmStatic
    @Composable
    fun ItemList(
        modifier: Modifier = Modifier,
        enabled: Boolean,
        selected: Boolean,
        listState: F_2,
        items: List<*>,
        onItemClick: (Any?) -> Any?,
        header: ComposableLambda,
        onDismiss: () -> Any?,
        onFooter: () -> Any?,
    ) {
        Column(modifier) {
            // The header is a ComposableLambda run directly on the current composer with 0 as its
            // flags, so it joins this Column.
            header.invoke(currentComposer, 0)
            // weight(1f, fill = false) lets the list shrink to its rows but never take more than
            // the height left. The closing button therefore stays visible below a long list.
            LazyColumn(Modifier.weight(1f, fill = false), state = listState.state) {
                // Rows show each item's toString(), so a null item reads "null". Rows ignore taps
                // while enabled is false.
                items(items) { item ->
                    Text(
                        item.toString(),
                        Modifier.fillMaxWidth().clickable(enabled = enabled) { onItemClick(item) }.padding(16.dp),
                    )
                }
            }
            // The button stays active while either flag is set, and it runs onDismiss before
            // onFooter.
            TextButton(onClick = { onDismiss(); onFooter() }, enabled = enabled || selected) { Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) }
        }
    }
}
