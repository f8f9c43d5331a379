/*
 * Gathers static entry points, all marked @JvmStatic, that other code calls as ComposeUtils
 * members. Most of them forward to composables defined elsewhere, passing the arguments unchanged
 * or reordered. CabinetItemRow, InfoRow, CabinetListContent and WeightedTextRow hold their own
 * layouts. vectorResource and painterFor let code that holds a Composer, but is not itself
 * composable, read drawables. No member keeps state between calls; the only state lives in the
 * composition, through rememberSaveable in CabinetListContent.
 */
package app.ui.compose

import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordListInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.dorravan.swapop.ui.features.map.MapActionHandler
import components.SearchInput
import screens.DetailHeader
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import android.location.Location
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.CabinetItemData
import androidx.compose.ui.res.stringResource
import kotlin.math.roundToInt
import theme.AppColors
import theme.AppTypography
import theme.StatusColors
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.BatteryError
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.BatteryErrorDetailPage
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.BatteryErrorDetailViewModel
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.BatteryErrorPageContent
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.ErrorDeltaTable
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.ErrorDetailCard
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.UiState
import com.dorravan.swapop.ui.features.map.CabinetOnMap

/** The app's shared composables and compose helpers, as its code calls them (ComposeUtils.X). */
object ComposeUtils {
    /** The vector drawable [id], read with the composer the caller has in hand. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun vectorResource(composer: Composer, id: Int): ImageVector {
        // ImageVector.vectorResource is composable, so it is wrapped in a composable lambda before
        // it can be called from this plain function.
        val read: @Composable () -> ImageVector = { ImageVector.vectorResource(id) }
        // The lambda is invoked as a function of a Composer and the changed flags. It gets the
        // caller's composer and 0 for the flags, so the resource is read inside the caller's
        // composition; this must therefore be called while that composer is composing.
        return (read as (Composer, Int) -> ImageVector)(composer, 0)
    }

    /** One cabinet of the cabinet list: its SN, online state and address; a tap gives the cabinet to [onClick]. */
    @JvmStatic
    @Composable
    fun CabinetItemRow(item: CabinetItemData, onClick: (CabinetItemData) -> Unit) {
        // The modifier order shapes the card. The first padding is a margin outside the card. The
        // background and clickable cover the card together with its inner 16dp padding, so the tap
        // area matches the drawn card.
        Column(
            Modifier.padding(horizontal = 16.dp).fillMaxWidth()
                .background(AppColors.CardBackground, RoundedCornerShape(8.dp))
                .clickable { onClick(item) }
                .padding(16.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the SN the width left after the status text, so a long SN wraps
                // while the status text stays whole.
                Text(item.sn, Modifier.weight(1f), style = AppTypography.titleMedium)
                Spacer(Modifier.width(8.dp))
                // isOnline chooses both the text and its colour, so the two always agree.
                Text(
                    stringResource(if (item.isOnline) R.string.holder_online else R.string.holder_offline),
                    style = AppTypography.body.copy(color = if (item.isOnline) StatusColors.normal else StatusColors.error),
                )
            }
            Spacer(Modifier.height(8.dp))
            // An empty address is shown as a dash rather than a blank line.
            Text(item.address.ifEmpty { "-" }, style = AppTypography.bodySmall)
        }
    }

    /** A slider's value as the whole number it stands for. */
    @JvmStatic
    fun roundFloatToInt(value: Float): Int = value.roundToInt()
    /** One order's battery alarms and life deltas (DispatchComposable 23). */
    @JvmStatic
    @Composable
    fun BatteryErrorDetailScreen(onBack: () -> Unit, viewModel: BatteryErrorDetailViewModel) =
        BatteryErrorDetailPage(onBack, viewModel)

    /**
     * Shows the error page without a view model: onBack and a ready UiState go straight to
     * BatteryErrorPageContent.
     */
    @JvmStatic
    @Composable
    fun BatteryErrorContent(onBack: () -> Unit, uiState: UiState) = BatteryErrorPageContent(onBack, uiState)

    /** The SOC, distance and time deltas. */
    @JvmStatic
    @Composable
    fun ErrorDetailContent(uiState: UiState) = ErrorDeltaTable(uiState)

    /** One battery alarm. */
    @JvmStatic
    @Composable
    fun ErrorDetailInfo(error: BatteryError) = ErrorDetailCard(error)

    /** The painter of the drawable [id], read with the composer the caller has in hand. */
    @JvmStatic
    fun painterFor(composer: Composer, id: Int): Painter = navhelpers.ScreenParts.painterFor(composer, id)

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
        // duration is clamped to 0..Int.MAX_VALUE before it is narrowed to Int. A negative value
        // becomes 0, which gives an instant change, and 5,000,000,000 becomes 2,147,483,647
        // instead of wrapping around. clickable comes before padding, so the padded area is part
        // of the tap area.
        Row(
            Modifier.fillMaxWidth().animateContentSize(tween(duration.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()))
                .clickable { onToggle(!expanded) }.padding(padding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                // Color.Unspecified makes Text fall back to the colour from its style when the row
                // is not selected.
                Text(title, color = if (selected) MaterialTheme.colorScheme.primary else Color.Unspecified)
                // The subtitle is composed only while the row is expanded. Its appearing or
                // leaving changes the row's height, and animateContentSize above animates that
                // change.
                if (expanded) Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
            Text(count.toString())
        }
    }

    /**
     * My cabinets without a view model: [onBack] in the header, the SN search (each edit to
     * [onSearch]), one row per cabinet of [items] (a tap gives it to [onItemClick]) and the list's
     * end, which asks [onLoadMore] for the next page (MapActionHandler mode 1).
     */
    @JvmStatic
    @Composable
    fun CabinetListContent(
        items: List<*>,
        onItemClick: (Any?) -> Any?,
        onLoadMore: () -> Any?,
        onSearch: (String) -> Any?,
        onBack: () -> Any?,
    ) {
        // rememberSaveable keeps the search text across configuration changes. The text never
        // filters items here; it only goes out through onSearch.
        val text = rememberSaveable { mutableStateOf("") }
        Column(Modifier.fillMaxSize().background(AppColors.PageBackground)) {
            // onBack is wrapped in a lambda so that its Any? result is dropped.
            DetailHeader(stringResource(R.string.cabinet_my_cabinets)) { onBack() }
            Box(Modifier.fillMaxWidth().background(AppColors.CardBackground).padding(horizontal = 16.dp, vertical = 8.dp)) {
                // Each edit updates the field before onSearch is called, so the field shows the
                // typed text whatever onSearch does with it.
                SearchInput.InputField(text.value, stringResource(R.string.cabinet_search_hint), { text.value = it; onSearch(it) })
            }
            // weight(1f) gives the list the height left under the header and the search box, which
            // gives the LazyColumn a bounded height inside the Column.
            LazyColumn(Modifier.weight(1f)) {
                // The handler is created anew on each composition and invoked with the
                // LazyListScope as its receiver, so it adds the rows and the list end to this
                // list.
                MapActionHandler(items, onItemClick, onLoadMore, 1).invoke(this)
            }
        }
    }

    /** [items] as texts side by side in one row, each taking an equal share of its width. */
    @JvmStatic
    @Composable
    fun WeightedTextRow(items: List<*>) {
        Row(Modifier.fillMaxWidth()) {
            // Each item goes through toString, so a null item shows as the text null. An empty
            // list leaves an empty row.
            items.forEach { Text(it.toString(), Modifier.weight(1f), style = AppTypography.body) }
        }
    }

    /** The map of the home screen (mapview.CabinetMapScreen). */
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
        // Every argument passes through unchanged and in the same order.
        mapview.CabinetMapScreen(markers, location, enabled, onMarkerClick, onMapReady, onLocateClick)
    }

    /** The swap records of a state (ScreenContentLambda 4): swapRecordContent. */
    @JvmStatic
    @Composable
    fun SwapRecordContent(listInfo: SwapRecordListInfo, onBack: () -> Unit, onSearch: (String) -> Unit, onRefresh: () -> Unit) =
        app.ui.common.swapRecordContent(onBack, listInfo, onSearch, { _, _ -> }, onRefresh, {})

    /** One cabinet of the list (DispatchComposable 11): CabinetItemRow. */
    @JvmStatic
    @Composable
    fun CabinetItem(item: CabinetItemData, onClick: (CabinetItemData) -> Unit) = CabinetItemRow(item, onClick)

    /** The swap records page (DispatchComposable 17): swapRecordScreen, without a way to a record's error detail. */
    @JvmStatic
    @Composable
    fun SwapRecordScreen(onBack: () -> Unit, viewModel: SwapRecordViewModel) =
        app.ui.common.swapRecordScreen(onBack, viewModel) { _, _ -> }
}
