/*
 * Pages a lazy list. Derived state watches whether the last item is laid out, and an effect keyed
 * on that and on a load-permission flag calls the latest onLoadMore. A second effect, keyed on the
 * first item's key, scrolls back to the top. The list sits inside a pull-to-refresh box, and a
 * footer item shows a spinner, an end-of-data note or an empty note.
 */
package app.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.R
import theme.AppTypography

/**
 * A list that pages: pull down to refresh ([onRefresh]; [isRefreshing] shows it running); reaching its
 * last item asks for the next page ([onLoadMore]) unless a load runs ([isLoading]) or the last page is
 * in ([isFinished]), which the list's foot then says (an empty list not yet finished says so). A list that starts with
 * another record shows from its top.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> pagingList(
    modifier: Modifier,
    isLoading: Boolean = false,
    isFinished: Boolean,
    items: List<T>,
    key: (T) -> Any,
    itemContent: @Composable (T) -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    isRefreshing: Boolean = false,
) {
    val listState = rememberLazyListState()
    // rememberUpdatedState lets the effect read the latest values without restarting. An empty
    // list never triggers a load, so the first page has to be requested by the caller.
    val canLoad by rememberUpdatedState(!isLoading && !isFinished && items.isNotEmpty())
    val loadMore by rememberUpdatedState(onLoadMore)
    // derivedStateOf is recomputed on every scroll but only notifies readers when the boolean
    // flips, so the effect below does not rerun for every frame.
    val atEnd by remember {
        derivedStateOf {
            val info = listState.layoutInfo
            // The footer counts as an item, so atEnd means the footer is visible: with 10 records,
            // totalItemsCount is 11 and the last visible index must reach 10.
            info.totalItemsCount > 0 && (info.visibleItemsInfo.lastOrNull()?.index ?: -1) >= info.totalItemsCount - 1
        }
    }
    // Keyed on both values, so a load fires when the footer scrolls into view, and again when a
    // load finishes while the footer is still visible; pages keep loading until the footer leaves
    // the screen.
    LaunchedEffect(atEnd, canLoad) {
        if (atEnd && canLoad) loadMore()
    }
    // A list that starts with another record (a refresh, another filter) shows from its top: it
    // would otherwise scroll to wherever a record it showed before now stands.
    val firstKey = items.firstOrNull()?.let(key)
    // Also runs on first composition. An empty list gives a null key, so clearing the list and
    // refilling it scrolls to the top as well.
    LaunchedEffect(firstKey) {
        listState.scrollToItem(0)
    }
    // The refresh indicator also shows while an empty list loads, so the first fetch looks like a
    // refresh.
    PullToRefreshBox(isRefreshing = isRefreshing || (isLoading && items.isEmpty()), onRefresh = onRefresh, modifier = modifier) {
        LazyColumn(
            Modifier.fillMaxSize().testTag("paging_list"),
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Keys must be unique across the items; LazyColumn throws on a duplicate key.
            items(items, key = key) { itemContent(it) }
            item {
                Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
                    // Order matters: a running load wins over both notes, and an empty finished
                    // list shows the end-of-data note, not the empty note.
                    when {
                        isLoading -> CircularProgressIndicator()
                        isFinished -> Text(resString(R.string.no_more_data), style = AppTypography.bodySmall)
                        items.isEmpty() -> Text(resString(R.string.empty), style = AppTypography.bodySmall)
                    }
                }
            }
        }
    }
}
