/*
 * Gives Java and Kotlin callers one static entry point to shared screens and rows. Most members
 * forward to top-level composables of the same package, sometimes adapting callback types, such as
 * reducing a country to its dial code or a cabinet to its SN. A few take a Composer directly and
 * run their composable body inside it, so code that holds a composer but is not itself composable
 * can render. Non-UI helpers cover time formatting, sp packing, serial descriptors and boolean
 * state writes.
 */
package app.ui.common

import com.dorravan.swapop.ui.features.workspace.battery.transaction.TransactionViewModel
import com.dorravan.swapop.ui.widget.countrycodechooser.CountryItem
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog.OperationLogUiState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog.OperationLog
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog.OperationLogViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecord
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.dorravan.swapop.ui.features.workspace.battery.transaction.Transaction
import com.dorravan.swapop.ui.features.workspace.battery.transaction.TransactionFilter
import com.dorravan.swapop.ui.features.workspace.battery.transaction.UiState as TransactionUiState
import com.dorravan.swapop.ui.features.map.CabinetOnMap
import com.dorravan.swapop.ui.features.map.MapUiState
import com.dorravan.swapop.ui.features.map.MapViewModel

/**
 * The shared UI helpers, as the app's Java and Kotlin code calls them (UiHelpers.X); the
 * composables are the ones of UiHelpers.kt.
 */
object UiHelpers {
    /**
     * A string resource, read with the composer the caller has in hand.
     */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String {
        // Consumed only for the read: it records a dependency on the configuration, so a change
        // such as a locale switch recomposes the caller and the string is read again.
        composer.consume(LocalConfiguration)
        // Resolved through the context of the current composition, so the string follows that
        // context's resources.
        return composer.consume(LocalContext).resources.getString(id)
    }

    /**
     * The country code chooser; a chosen country gives its dial code.
     */
    @JvmStatic
    @Composable
    fun CountryCodeChooserScreen(onSelected: (String) -> Unit, onBack: () -> Unit) {
        // Only the chosen CountryItem's dial code reaches onSelected; the rest of the item is
        // dropped.
        countryCodeChooserScreen(onSelected = { onSelected(it.dialCode) }, onBack = onBack)
    }

    /** A cabinet's operation log. */
    @JvmStatic
    @Composable
    fun OperationLogScreen(onBack: () -> Unit, viewModel: OperationLogViewModel) = operationLogScreen(onBack, viewModel)

    /** A cabinet's swap records, with [recordContent] as their rows. */
    @JvmStatic
    @Composable
    fun SwapRecordScreen(onBack: () -> Unit, viewModel: SwapRecordViewModel, recordContent: @Composable (SwapRecord) -> Unit) =
        cabinetSwapRecordScreen(onBack, viewModel, recordContent)

    /** One operation of a cabinet's operation log. */
    @JvmStatic
    @Composable
    fun operationLogItem(log: OperationLog) = app.ui.common.operationLogItem(log)

    /** One swap record; [onClick] (when given) opens it. */
    @JvmStatic
    @Composable
    fun swapRecordRow(record: SwapRecord, onClick: ((SwapRecord) -> Unit)? = null) = app.ui.common.swapRecordRow(record, onClick)

    /** A confirm row: [content] (the cancel action) and the confirm button, which gives "" to [onAction]. */
    @JvmStatic
    @Composable
    fun ConfirmActions(onAction: (String) -> Unit, content: () -> Any?) {
        // Cancel comes before confirm, and both are pushed to the row's end. Cancel calls content
        // and discards its result, while confirm always passes an empty string.
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = { content() }) { Text(resString(R.string.cabinet_cancel)) }
            TextButton(onClick = { onAction("") }) { Text(resString(R.string.cabinet_confirm)) }
        }
    }

    /**
     * A time in milliseconds as "yyyy-MM-dd HH:mm:ss".
     */
    @JvmStatic
    fun formatTime(timeMs: Long): String = app.ui.common.formatTime(timeMs)

    /**
     * [value] sp as a packed TextUnit.
     */
    @JvmStatic
    fun intToTextUnit(value: Int): Long = spOf(value)

    /**
     * A serial descriptor of [kind] (not CLASS) named [serialName], its elements added by [builder]
     * (UiHelpers.kt serialDescriptorOf).
     */
    @JvmStatic
    fun buildSerialDescriptor(
        serialName: String,
        kind: kotlinx.serialization.descriptors.SerialKind,
        typeParameters: Array<kotlinx.serialization.descriptors.SerialDescriptor>,
        builder: (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) -> Unit,
    ): kotlinx.serialization.descriptors.SerialDescriptor = serialDescriptorOf(serialName, kind, typeParameters, builder)

    /**
     * The battery transactions page.
     */
    @JvmStatic
    @Composable
    fun transactionContent(
        uiState: TransactionUiState,
        onFilterApply: (TransactionFilter) -> Unit,
        onLoadMore: () -> Unit,
        onRefresh: () -> Unit,
        onBack: () -> Unit,
    ) = app.ui.common.transactionContent(uiState, onFilterApply, onLoadMore, onRefresh, onBack)

    /**
     * One battery transaction's card.
     */
    @JvmStatic
    @Composable
    fun transactionDetails(transaction: Transaction) = transactionItem(transaction)

    /**
     * The home map (home_map_route): onDetail gets the SN of the cabinet whose detail is asked
     * for, onBigPhoto a cabinet's photos and the index of the one to show. Runs with the caller's
     * composer; viewModel null takes the screen's own.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun cabinetMapScreen(
        onDetail: (Any?) -> Unit,
        onBigPhoto: (Any?, Any?) -> Unit,
        viewModel: MapViewModel?,
        composer: Composer,
        changed: Int,
    ) {
        // The screen lambda is built on each call and invoked with the caller's composer. The
        // map's cabinet callback is narrowed to the cabinet's SN before it reaches onDetail, and
        // the photo callback passes the pics and the index through unchanged.
        val screen: @Composable () -> Unit = {
            if (viewModel == null) {
                // Both branches pass the same adapted callbacks and differ only in whether a view
                // model is supplied, so the null case leaves mapScreen's default argument in
                // effect.
                mapScreen({ onDetail(it.sn) }, { pics, index -> onBigPhoto(pics, index) })
            } else {
                mapScreen({ onDetail(it.sn) }, { pics, index -> onBigPhoto(pics, index) }, viewModel)
            }
        }
        (screen as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Passes the map state and every callback unchanged to the package's top-level mapContent,
     * adding only a static entry point for Java callers.
     */
    @JvmStatic
    @Composable
    fun mapContent(
        uiState: MapUiState,
        onRequestLocation: () -> Unit,
        onStartLocation: () -> Unit,
        onStopLocation: () -> Unit,
        onClearSelected: () -> Unit,
        onCabinetSelected: (CabinetOnMap) -> Unit,
        onRefresh: () -> Unit,
        onNavToDetail: (CabinetOnMap) -> Unit,
        onNavToBigPhoto: (List<String>, Int) -> Unit,
    ) {
        app.ui.common.mapContent(
            uiState, onRequestLocation, onStartLocation, onStopLocation, onClearSelected, onCabinetSelected,
            onRefresh, onNavToDetail, onNavToBigPhoto,
        )
    }

    /**
     * Any composable that read state.value recomposes after this write.
     */
    @JvmStatic
    fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /**
     * The thin divider line of the lists.
     */
    @JvmStatic
    @Composable
    fun drawDivider() = app.ui.common.drawDivider()

    /**
     * The abnormal swap records (error_record_route); a row gives its order number and rider id to
     * [onGoErrorDetail]. viewModel null takes the screen's own.
     */
    @JvmStatic
    @Composable
    fun PageScaffold(
        onBack: () -> Unit,
        viewModel: com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordViewModel?,
        onGoErrorDetail: (Any?, Any?) -> Any?,
    ) = com.dorravan.swapop.ui.features.workspace.user.errorrecord.ErrorRecordPage(
        onBack, viewModel ?: androidx.hilt.navigation.compose.hiltViewModel(), onGoErrorDetail,
    )

    /** The home map with its view model (ComposableScreenLambda 1): mapScreen. */
    @JvmStatic
    @Composable
    fun MapScreen(onNavToDetail: (CabinetOnMap) -> Unit, onNavToBigPhoto: (List<String>, Int) -> Unit, viewModel: MapViewModel) =
        mapScreen(onNavToDetail, onNavToBigPhoto, viewModel)

    /** The swap records (ComposableScreenLambda 13): swapRecordScreen, a record's error detail going to [onGoErrorDetail]. */
    @JvmStatic
    @Composable
    fun SwapRecordScreen(onBack: () -> Unit, viewModel: SwapRecordViewModel, onGoErrorDetail: (String, String) -> Unit) =
        swapRecordScreen(onBack, viewModel, onGoErrorDetail)

    /** A list of items (ScreenContentLambda 1): one row each, a tap going to [onItemClick]; [onEnd] at its end. */
    @JvmStatic
    @Composable
    fun ItemListContent(
        entries: List<*>,
        onEnd: () -> Unit,
        onItemClick: (Any?) -> Any?,
        @Suppress("UNUSED_PARAMETER") itemContent: (Any?, Any?) -> Any?,
    ) {
        // Rows are labelled by each entry's toString rather than by itemContent; an empty list
        // draws nothing and never calls onEnd.
        LazyColumn {
            items(entries.size) { index ->
                val item = entries[index]
                // clickable comes before padding, so the padded area of each row is tappable too.
                Text(item.toString(), Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(16.dp))
                // onEnd runs while the last row is being composed, so it fires each time that row
                // composes, for example on recomposition or when it scrolls back into view, not
                // just once.
                if (index == entries.size - 1) onEnd()
            }
        }
    }

    /** The operation log of a state (ScreenContentLambda 3): operationLogContent. */
    @JvmStatic
    @Composable
    fun OperationLogContent(uiState: OperationLogUiState, onRefresh: () -> Unit, onLoadMore: () -> Unit, onBack: () -> Unit) =
        operationLogContent(uiState, onRefresh, onLoadMore, onBack)

    /** The transactions page (DispatchComposable 10): transactionScreen. */
    @JvmStatic
    @Composable
    fun TransactionScreen(onBack: () -> Unit, viewModel: TransactionViewModel) = transactionScreen(onBack, viewModel)

    /** A label and its value (DispatchComposable 22): WorkspacePages.LabelValueRow. */
    @JvmStatic
    @Composable
    fun LabelValueRow(label: String, value: String) = navigation.WorkspacePages.LabelValueRow(label, value, Modifier)

    /** One country of the chooser (DispatchComposable's default): countryCodeRow. */
    @JvmStatic
    @Composable
    fun CountryCodeRow(item: CountryItem, onSelected: (CountryItem) -> Unit) = countryCodeRow(item, onSelected)

    /** A confirm action (IndexedComposable 3). */
    @JvmStatic
    @Composable
    fun ActionCard(onAction: () -> Unit) =
        TextButton(onClick = onAction) { Text(androidx.compose.ui.res.stringResource(R.string.confirm)) }

    /** A confirm action (IndexedComposable 4). */
    @JvmStatic
    @Composable
    fun ActionSection(onAction: () -> Unit) =
        TextButton(onClick = onAction) { Text(androidx.compose.ui.res.stringResource(R.string.confirm)) }
}
