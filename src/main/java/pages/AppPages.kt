/*
 * Holds the composables and one helper that the app's routes and dispatchers call by name. The
 * cabinet detail entry takes its CabinetDetailViewModel from Hilt and builds a screen with one tab
 * per CabinetItem entry. Its TabRow and HorizontalPager share one pager state, and the page
 * content comes from HorizontalPagerContent over the collected view model states.
 * describePermissions turns permission names into readable lines without repeats, using the
 * package manager. The rest are small forwarding or drawing functions over plain arguments.
 */
package pages

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import com.dorravan.swapop.ui.features.workspace.battery.query.BatteryItem
import components.BatteryCard
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.PutOnShelfPage
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.PutOnShelfViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetItem
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.HorizontalPagerContent
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.SwapRecordType
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.scrollPagerToPage
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.showUserMessage
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import screens.DetailHeader
import theme.AppColors
import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.CouponType
import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.SendCouponPage
import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.SendCouponPageContent
import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.SendCouponViewModel
import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.UiState
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.g
import androidx.compose.ui.unit.dp

/** The app's pages under the name its routes call them by. */
object AppPages {
    /** The cabinet detail route: the detail of the route's cabinet ("sn"). */
    @JvmStatic
    @Composable
    fun Content(onBack: () -> Unit, onNavRecord: (SwapRecordType, String) -> Unit) {
        // hiltViewModel scopes the view model to the current navigation entry, so it outlives
        // recompositions while that entry is on the back stack. The screen takes navigate before
        // back, which is the reverse of this function's parameter order.
        CabinetDetailScreen(hiltViewModel<CabinetDetailViewModel>(), onNavRecord, onBack)
    }

    /**
     * A cabinet's detail in four pages: basic info, its doors, its records (which [navigate] opens
     * for the cabinet's SN) and its operations. The view model's messages show as toasts.
     */
    @JvmStatic
    @Composable
    fun CabinetDetailScreen(
        viewModel: CabinetDetailViewModel,
        navigate: (SwapRecordType, String) -> Unit,
        back: () -> Unit,
    ) {
        // The four states are kept as State objects rather than delegated values, so the pager
        // content and the message effect read .value wherever they need it.
        val basicInfo = viewModel.detailState.collectAsState()
        val listInfo = viewModel.listState.collectAsState()
        val operation = viewModel.statsState.collectAsState()
        val userMessage = viewModel.userMsgState.collectAsState()
        // The effect is keyed on the current message. A new message restarts it and hands the
        // State to showUserMessage; an equal message arriving again does not restart it.
        LaunchedEffect(userMessage.value) { viewModel.showUserMessage(userMessage) }
        // Tab titles follow the declaration order of CabinetItem.entries, so that order fixes both
        // the tab order and the page indices the pager content receives.
        val tabs = CabinetItem.entries.map { it.titleRes }
        // The page count reads tabs.size, so adding a CabinetItem entry adds a tab and a page
        // together.
        val pagerState = rememberPagerState { tabs.size }
        val scope = rememberCoroutineScope()
        Column(Modifier.fillMaxSize().background(AppColors.PageBackground)) {
            DetailHeader(stringResource(R.string.cabinet_detail), back)
            TabRow(selectedTabIndex = pagerState.currentPage) {
                // A tap on a tab scrolls the pager inside a coroutine of the remembered scope. The
                // highlight then follows currentPage, so it stays in step with swipes as well.
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { scrollPagerToPage(pagerState, index) } },
                        text = { Text(stringResource(title)) },
                        modifier = Modifier.testTag("detail_tab"),
                    )
                }
            }
            // The page function is built from the collected states, the view model and navigate on
            // every recomposition of this column. The pager calls it with each page index it
            // shows.
            val pages = HorizontalPagerContent(basicInfo, listInfo, viewModel, navigate, operation)
            HorizontalPager(pagerState, Modifier.weight(1f)) { page -> pages(page) }
        }
    }

    /** Sending coupons (DispatchComposable 26). */
    @JvmStatic
    @Composable
    fun SendCouponScreen(viewModel: SendCouponViewModel, onBack: () -> Unit) = SendCouponPage(viewModel, onBack)

    @JvmStatic
    @Composable
    fun SendCouponContent(
        uiState: UiState,
        onSend: (String, String) -> Unit,
        onSelect: (CouponType) -> Unit,
        onBack: () -> Unit,
        onResultConsumed: () -> Unit,
    ) = SendCouponPageContent(uiState, onSend, onSelect, onBack, onResultConsumed)

    /** The first-generation compatibility switch, on when [enabled]; a flip hands the new value to [onChange]. */
    @JvmStatic
    @Composable
    fun EnabledSection(enabled: Boolean, onChange: (Boolean) -> Any?) {
        // onChange receives the value the switch proposes, but the switch keeps showing enabled
        // until the caller passes a new value in. A caller that ignores the callback leaves the
        // switch where it was.
        Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.switch_to_first_generation_battery_compatibility_mode), Modifier.weight(1f))
            Switch(checked = enabled, onCheckedChange = { onChange(it) })
        }
    }

    /**
     * [text] in [color] on [backgroundColor] at [alpha], wrapping when [softWrap]; a tap hands the
     * text to [onClick].
     */
    @JvmStatic
    @Composable
    fun StyledTextItem(
        text: g,
        softWrap: Boolean,
        modifier: Modifier,
        alpha: Float,
        color: Long,
        backgroundColor: Long,
        onClick: (Any?) -> Any?,
    ) {
        // Colors arrive as Long and are reinterpreted bit for bit as the ULong that Color takes.
        // alpha comes first in the chain, so it fades the background as well as the text. onClick
        // receives the plain string of text.annotatedString.
        Text(
            text.annotatedString,
            modifier.alpha(alpha).background(Color(backgroundColor.toULong())).clickable { onClick(text.annotatedString.text) },
            color = Color(color.toULong()),
            softWrap = softWrap,
        )
    }

    /** [label] and [value] in a row inside [spacing]; a tap runs [onClick] when [enabled]. */
    @JvmStatic
    @Composable
    fun TitleValueRow(
        label: String,
        value: String,
        enabled: Boolean,
        spacing: PaddingValues = PaddingValues(16.dp),
        onClick: () -> Any?,
    ) {
        // clickable(enabled = enabled) drops taps and their indication when enabled is false.
        // Because it wraps the padding, the whole padded row is the touch area. The value takes
        // the width left after the label and the 8 dp gap.
        Row(
            Modifier.fillMaxWidth().clickable(enabled = enabled) { onClick() }.padding(spacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.width(8.dp))
            Text(value, Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
        }
    }

    /**
     * One line per permission group among [permissions] (no repeats), for a rationale: the
     * group's label from the package manager, or the permission's own name when it has none.
     */
    @JvmStatic
    fun describePermissions(context: Context, permissions: List<*>): ArrayList<String> {
        val pm = context.packageManager
        // LinkedHashSet drops repeated lines while keeping first-seen order, so several
        // permissions from one group yield a single line.
        val lines = LinkedHashSet<String>()
        for (permission in permissions) {
            // Every element must be a String; any other element throws ClassCastException here.
            val name = permission as String
            val label = try {
                val info = pm.getPermissionInfo(name, 0)
                // A permission that names a group is labelled by its group's label. A permission
                // with no group falls back to its own label.
                val group = info.group?.let { pm.getPermissionGroupInfo(it, 0).loadLabel(pm) }
                (group ?: info.loadLabel(pm)).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                // An unknown permission name yields no label and falls through to the short name
                // below.
                null
            }
            // A missing or blank label, or one equal to the full name, is replaced by the text
            // after the last dot. For example, "android.permission.CAMERA" with no usable label
            // gives "CAMERA".
            lines.add(label?.takeIf { it.isNotBlank() && it != name } ?: name.substringAfterLast('.'))
        }
        // The result is a new ArrayList, so a caller can change it without affecting the set.
        return ArrayList(lines)
    }

    /** Confirm and cancel side by side (DispatchComposable 0). */
    @JvmStatic
    @Composable
    fun DualActionContent(onConfirm: () -> Unit, onCancel: () -> Unit) {
        // Cancel is placed before confirm, so it sits at the start of the row.
        Row {
            TextButton(onClick = onCancel) { Text(stringResource(R.string.cancel)) }
            TextButton(onClick = onConfirm) { Text(stringResource(R.string.confirm)) }
        }
    }

    /** One battery of the list (DispatchComposable 7): components.BatteryCard. */
    @JvmStatic
    @Composable
    fun BatteryItemCard(item: BatteryItem, onClick: (BatteryItem) -> Unit) = BatteryCard(item, onClick)

    /** [content] that runs [onAction] when tapped (DispatchComposable 12). */
    @JvmStatic
    @Composable
    fun ActionWithContent(onAction: () -> Unit, content: (Any?, Any?) -> Any?) {
        // content is invoked with currentComposer and 0 during this composition. The Box's
        // clickable makes the whole box, not only the content, react to taps.
        Box(Modifier.clickable { onAction() }) { content(currentComposer, 0) }
    }

    /** A one-line input of [value] (DispatchComposable 19): the cabinet search's input field. */
    @JvmStatic
    @Composable
    fun ValueInput(value: String, onValueChange: (String) -> Unit) =
        components.SearchInput.InputField(value, "", onValueChange)

    /** The put-on-shelf page (DispatchComposable 20). */
    @JvmStatic
    @Composable
    fun PutOnShelfScreen(onBack: () -> Unit, viewModel: PutOnShelfViewModel) = PutOnShelfPage(onBack, viewModel)

    /** A confirm action (IndexedComposable 0). */
    @JvmStatic
    @Composable
    fun ActionRow(onAction: () -> Unit) =
        TextButton(onClick = onAction) { Text(stringResource(R.string.confirm)) }

    /** A confirm action (IndexedComposable's default). */
    @JvmStatic
    @Composable
    fun ActionBar(onAction: () -> Unit) =
        TextButton(onClick = onAction) { Text(stringResource(R.string.confirm)) }
}
