/*
 * Shows a searchable, paged battery list. BatteryQueryRoute resolves a view model, turns its state
 * flow into Compose state, and builds the refresh, load-more, search and open-detail actions once
 * per view model. BatteryQueryScreen keeps only the search text and the scroll position as its own
 * state; it draws whatever UiState it is given and reports user actions back through its
 * callbacks. Paging is driven from the screen: it watches whether the list's last item is visible
 * and asks for more only while nothing is loading.
 */
package batteryquery

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.lambdas.ActionRunner
import app.lambdas.SwitchLambda
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.battery.query.BatteryItem
import com.dorravan.swapop.ui.features.workspace.battery.query.BatteryQueryLoadLambda
import com.dorravan.swapop.ui.features.workspace.battery.query.BatteryQueryViewModel
import com.dorravan.swapop.ui.features.workspace.battery.query.UiState
import com.dorravan.swapop.ui.features.workspace.battery.query.batteryItemContent
import components.BatteryTopBar
import theme.AppTypography
import theme.PageBackground

/**
 * The battery list screens.
 */
object BatteryQueryPage {
    /**
     * The battery_list_route screen: the list of its view model (the route's own when [viewModel]
     * is null). A battery opens battery_detail_route?sn= through [onNavigate].
     */
    @JvmStatic
    @Composable
    fun BatteryQueryRoute(onNavigate: (String) -> Unit, onBack: () -> Unit, viewModel: BatteryQueryViewModel?) {
        // A supplied view model wins; otherwise hiltViewModel supplies the one held by the current
        // ViewModelStoreOwner.
        val vm = viewModel ?: hiltViewModel<BatteryQueryViewModel>()
        val state by vm.state.collectAsState()
        // Both loaders are rebuilt only when the view model changes, so recompositions reuse the
        // same instances; they differ only in their second argument.
        val refresh = remember(vm) { BatteryQueryLoadLambda(vm, 0) }
        val loadMore = remember(vm) { BatteryQueryLoadLambda(vm, 1) }
        val search = remember(vm) { SwitchLambda(10, vm) }
        // Uri.encode keeps the SN a single query value. An SN of "A B&1" becomes "A%20B%261", so
        // the & cannot start a new parameter.
        val openDetail: (String) -> Unit = remember(onNavigate) { { sn -> onNavigate("battery_detail_route?sn=" + Uri.encode(sn)) } }
        BatteryQueryScreen(
            state = state,
            onSelect = { item -> ActionRunner(openDetail, 9, item).invoke() },
            onBack = onBack,
            onRefresh = { refresh.invoke() },
            onSearch = { text -> search(text) },
            onLoadMore = { loadMore.invoke() },
        )
    }

    /**
     * The battery list: a search by SN, then the batteries, pulled down to refresh; reaching the
     * end asks [onLoadMore] for the next page.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun BatteryQueryScreen(
        state: UiState,
        onSelect: (BatteryItem) -> Unit,
        onBack: () -> Unit,
        onRefresh: () -> Unit,
        onSearch: (String) -> Unit,
        onLoadMore: () -> Unit,
    ) {
        // The search text is saved with the instance state, so it survives rotation. Typing
        // changes it only locally: the list is searched only on the IME search key or the button,
        // and each sends the text as it stands at that moment.
        var key by rememberSaveable { mutableStateOf("") }
        Column(Modifier.fillMaxSize().background(PageBackground)) {
            BatteryTopBar(stringResource(R.string.menu_battery_query), onBack)
            Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = key,
                    onValueChange = { key = it },
                    modifier = Modifier.weight(1f),
                    singleLine = true,
                    placeholder = { Text(stringResource(R.string.battery_list_search_hint)) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { onSearch(key) }),
                )
                Spacer(Modifier.width(8.dp))
                Button(onClick = { onSearch(key) }) { Text(stringResource(R.string.battery_list_search)) }
            }
            val listState = rememberLazyListState()
            // derivedStateOf recomputes on every layout change but notifies readers only when the
            // boolean flips. The list always ends with the footer item, so with no batteries
            // totalItemsCount is 1 and atEnd stays false. With 10 batteries there are 11 items,
            // and atEnd turns true once index 10 is visible.
            val atEnd by remember {
                derivedStateOf {
                    val info = listState.layoutInfo
                    val last = info.visibleItemsInfo.lastOrNull()?.index ?: -1
                    info.totalItemsCount > 1 && last >= info.totalItemsCount - 1
                }
            }
            // Once per page: when the end of the list shows and no load is running.
            LaunchedEffect(atEnd, state.batteries.size) {
                // Keying on the list size re-runs this check when a page arrives while the end is
                // still visible, so a short screen keeps loading. A load that adds nothing leaves
                // both keys unchanged, so no further request follows.
                if (atEnd && !state.isLoadingMore && !state.isRefreshing) onLoadMore()
            }
            // weight(1f) gives the list all the height left below the bar and the search row.
            // Pulling down calls onRefresh, and the indicator follows state.isRefreshing.
            PullToRefreshBox(isRefreshing = state.isRefreshing, onRefresh = onRefresh, modifier = Modifier.weight(1f)) {
                LazyColumn(
                    Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The item renderer is rebuilt from onSelect each time the list content runs.
                    val itemContent = batteryItemContent(onSelect)
                    items(state.batteries) { itemContent(it) }
                    item {
                        Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) {
                            // The footer shows the loading text first. It shows the empty text
                            // only when there are no batteries and no refresh is running, so an
                            // empty list during a refresh shows neither.
                            if (state.isLoadingMore) {
                                Text(stringResource(R.string.battery_list_loading), style = AppTypography.bodySmall)
                            } else if (state.batteries.isEmpty() && !state.isRefreshing) {
                                Text(stringResource(R.string.battery_list_empty), style = AppTypography.bodySmall)
                            }
                        }
                    }
                }
            }
        }
    }
}
