/*
 * Draws the cabinet list screen: a header, a search row and a lazy list, all fed from the uiState
 * of the CabinetListViewModel that Hilt provides. The search text lives in this composable and is
 * handed, together with the view model, to the search action. Rows and end-of-list paging are
 * handed to MapActionHandler, which gets the items, the tap action and the view model's loadMore.
 */
package batteryselect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.lambdas.ActionRunner
import app.lambdas.SwitchLambda
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.map.MapActionHandler
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.CabinetListViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.ValueCallbackAction
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailComposables
import androidx.compose.ui.res.stringResource
import components.SearchInput
import screens.DetailHeader
import theme.AppColors

/** The cabinet list's page. */
object MyCabinetsPage {
    /**
     * My cabinets: the operator's cabinets, 10 a page, searched by SN; a row opens the cabinet's
     * detail through [onDetail] (with its SN), and the list's end loads the next page.
     */
    @JvmStatic
    @Composable
    fun MyCabinetsRoute(onDetail: (String) -> Unit, onBack: () -> Unit) {
        val viewModel = hiltViewModel<CabinetListViewModel>()
        // The state is kept as a State rather than delegated, so each read of state.value below
        // subscribes this composable to changes.
        val state = viewModel.uiState.collectAsState()
        // The same MutableState is written by the field and read by the search action, so a search
        // uses the text as it is at the moment the search runs.
        val text = rememberSaveable { mutableStateOf("") }
        Column(Modifier.fillMaxSize().background(AppColors.PageBackground)) {
            DetailHeader(stringResource(R.string.cabinet_my_cabinets), onBack)
            Row(
                Modifier.fillMaxWidth().background(AppColors.CardBackground).padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.weight(1f)) {
                    SearchInput.InputField(text.value, stringResource(R.string.cabinet_search_hint), { text.value = it }, 0, "cabinet_search")
                }
                // The search starts over from page 1 with the text (SwitchLambda 12).
                SearchInput.InputActions({ text.value = it }, ValueCallbackAction(SwitchLambda(12, viewModel), text, 0))
            }
            val items = state.value.list
            // With no cabinets, the empty content sits above the list, and the list is still
            // composed with the empty items.
            if (items.isEmpty()) {
                Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
                    CabinetDetailComposables.EmptyContent()
                }
            }
            // One row per cabinet (a tap opens its detail), then the list's end, which asks for the
            // next page as it comes into view (MapActionHandler mode 1).
            LazyColumn(Modifier.weight(1f).testTag("cabinet_list")) {
                // A new handler is built on each run of the list content and applied to this
                // LazyListScope at once; loadMore is passed as a reference bound to this view
                // model.
                MapActionHandler(items, { item -> ActionRunner(onDetail, 12, item).invoke() }, viewModel::loadMore, 1).invoke(this)
            }
        }
    }
}
