/*
 * Collects composable helpers under one object so callers reach them as static members. The
 * permission helper checks the permission first, then walks context wrappers to a
 * ComponentActivity and registers a one-shot result launcher whose key comes from a counter shared
 * by every request. The date picker keeps the picked time in remembered state. Each of its five
 * wheels rewrites one field through a common pick function, and the day is clamped whenever a year
 * or month change shortens the month. The other members wrap a dialog, a loading footer and a
 * battery card column, or forward to feature screens.
 */
package app.input

import com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf.PutOffShelfViewModel
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorravan.swapop.ui.features.workspace.WorkspaceMenuItem
import com.dorravan.swapop.ui.features.workspace.WorkspaceViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import com.dorravan.swapop.ui.features.workspace.battery.query.BatteryItem
import components.BatteryCard
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.ui.common.wheelPicker
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import com.dorravan.swapop.R
import androidx.compose.ui.res.stringResource
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.Coupon
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.CouponRow as PlanCouponRow
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlanAndCouponCard
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlanAndCouponResult
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlanTitleRow
import com.dorravan.swapop.ui.showToast
import java.time.LocalDateTime
import java.time.YearMonth
import java.util.concurrent.atomic.AtomicInteger
import navigation.WorkspacePages.WorkspaceScreen

/**
 * Shared UI helpers and screens, as the app's code calls them (BatteryQueryContent.X).
 */
object BatteryQueryContent {
    /**
     * Shared by every permission request, so each launcher registers under its own key, for
     * example permission#1 and then permission#2.
     */
    private val requests = AtomicInteger()

    /**
     * Runs [onGranted] once [permission] is granted: at once when it already is, otherwise after
     * the system's request; a refusal shows [rationale] as a toast. [context] is the activity (or
     * wraps it).
     */
    @JvmStatic
    fun requestPermission(context: Context, permission: String, rationale: String, onGranted: () -> Unit) {
        // Already granted: the callback runs synchronously and no launcher is registered.
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            onGranted()
            return
        }
        // Unwraps ContextWrapper layers until a ComponentActivity is reached; if the chain ends
        // without one, the cast below throws ClassCastException.
        var base = context
        while (base !is ComponentActivity && base is ContextWrapper) base = base.baseContext
        val activity = base as ComponentActivity
        // Declared before registering so that the result callback can reach the launcher and
        // unregister it; that callback only runs after launch, when the variable is already set.
        var launcher: ActivityResultLauncher<String>? = null
        launcher = activity.activityResultRegistry.register(
            "permission#" + requests.incrementAndGet(),
            ActivityResultContracts.RequestPermission(),
        ) { granted ->
            launcher?.unregister()
            // The launcher is unregistered before either branch runs, so each registration serves
            // exactly one request.
            if (granted) onGranted() else showToast(rationale)
        }
        // Shows the system permission dialog; the outcome arrives later through the callback
        // above, not as a return value.
        launcher.launch(permission)
    }

    /**
     * The workspace_route screen: the workspace with its view model (the route's own when [viewModel]
     * is null).
     */
    @JvmStatic
    @Composable
    fun screen(
        onMenuClick: (WorkspaceMenuItem) -> Unit,
        onCabinetClick: (String) -> Unit,
        viewModel: WorkspaceViewModel?,
    ) {
        // A null viewModel falls back to the Hilt view model of the current view model store
        // owner.
        WorkspaceScreen(onMenuClick, onCabinetClick, viewModel ?: hiltViewModel())
    }

    /**
     * Wheels for year (over [yearRange]), month, day, hour and minute, starting at
     * [startDateTime], [visibleItemCount] rows tall; each turn hands the picked time to
     * [onDateChange].
     */
    @JvmStatic
    @Composable
    fun DateWheelPicker(
        startDateTime: LocalDateTime,
        yearRange: IntRange,
        visibleItemCount: Int,
        onDateChange: (LocalDateTime) -> Unit,
    ) {
        // Remembered without keys, so later recompositions keep the last picked time, and a new
        // startDateTime passed in afterwards is ignored.
        var picked by remember { mutableStateOf(startDateTime) }
        // A list, so that a wheel index maps straight to a year; for example, range 2020..2030
        // puts 2023 at index 3.
        val years = yearRange.toList()
        // Every wheel goes through this: local state is updated first, then the caller is told.
        val pick: (LocalDateTime) -> Unit = { picked = it; onDateChange(it) }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
            // A picked year outside yearRange gives indexOf -1, which is coerced to row 0, so the
            // wheel shows the first year.
            wheel(years.indexOf(picked.year).coerceAtLeast(0), years.size, visibleItemCount, { "${years[it]}" }) {
                val year = years[it]
                // The day is clamped to the month's length in the target year before the year
                // changes: Feb 29 2024 moved to 2025 becomes Feb 28 2024, then Feb 28 2025.
                pick(picked.withDayOfMonth(minOf(picked.dayOfMonth, YearMonth.of(year, picked.month).lengthOfMonth())).withYear(year))
            }
            // Months are indexed 0..11 and labelled 01..12.
            wheel(picked.monthValue - 1, 12, visibleItemCount, { "%02d".format(it + 1) }) {
                // Jan 31 moved to April: length 30, so the day becomes Jan 30 first, then Apr 30.
                val length = YearMonth.of(picked.year, it + 1).lengthOfMonth()
                pick(picked.withDayOfMonth(minOf(picked.dayOfMonth, length)).withMonth(it + 1))
            }
            // The row count follows the picked month, so this wheel shrinks or grows after a month
            // or year change, for example 28 rows for February 2025.
            wheel(picked.dayOfMonth - 1, YearMonth.from(picked).lengthOfMonth(), visibleItemCount, { "%02d".format(it + 1) }) {
                pick(picked.withDayOfMonth(it + 1))
            }
            // Hours 0..23 and minutes 0..59 use the index as the value directly.
            wheel(picked.hour, 24, visibleItemCount, { "%02d".format(it) }) { pick(picked.withHour(it)) }
            wheel(picked.minute, 60, visibleItemCount, { "%02d".format(it) }) { pick(picked.withMinute(it)) }
        }
    }

    /**
     * Fixes every wheel at 48 by 160 dp. onPicked fires only when scrolling stops on a row other
     * than the starting one, so scrolling away and back to the same row changes nothing; the
     * trailing null is the scroll callback's return value.
     */
    @Composable
    private fun wheel(start: Int, count: Int, rows: Int, label: (Int) -> String, onPicked: (Int) -> Unit) {
        wheelPicker(
            startIndex = start,
            count = count,
            rowCount = rows,
            size = DpSize(48.dp, 160.dp),
            onScrollFinished = { index -> if (index != start) onPicked(index); null },
        ) { index -> Text(label(index)) }
    }

    /** A dialog showing [content], closed by its button or outside it through [onDismiss]. */
    @Composable
    operator fun invoke(onDismiss: () -> Unit, content: @Composable () -> Unit) {
        // The single text button and the dialog's own dismiss request share onDismiss, so callers
        // cannot tell a confirm from a dismissal.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cabinet_ok)) } },
            text = content,
        )
    }
    /** A rider's plan and coupon list (DispatchComposable 25). */
    @JvmStatic
    @Composable
    fun PlanAndCouponContent(result: PlanAndCouponResult, onNavigate: (String) -> Unit) = PlanAndCouponCard(result, onNavigate)

    /** A title with the plan's two remaining counts. */
    @JvmStatic
    @Composable
    fun titleRow(title: String, primaryValue: Int, secondaryValue: Int) = PlanTitleRow(title, primaryValue, secondaryValue)

    /**
     * Forwards to the plans-and-coupons CouponRow, which is imported under another name because
     * this member has the same name.
     */
    @JvmStatic
    @Composable
    fun CouponRow(coupon: Coupon) = PlanCouponRow(coupon)
    /**
     * The loading footer of a paged list: a small spinner centred in a row.
     */
    @JvmStatic
    @Composable
    fun content() {
        // A full-width row padded by 16 dp, with a 24 dp spinner drawn with a 2 dp stroke.
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.Center) {
            androidx.compose.material3.CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
        }
    }

    /** The batteries of [items] as the query list shows them, one card each (no click of their own). */
    @JvmStatic
    @Composable
    fun BatteryQueryList(items: List<*>) {
        // Entries that are not BatteryItem are dropped; an empty list, or one with no matching
        // entries, draws an empty column.
        Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The empty lambda is the card's click handler, so tapping a card does nothing.
            items.filterIsInstance<BatteryItem>().forEach { BatteryCard(it) {} }
        }
    }
    /** The cabinet counts card (DispatchComposable 6): components.CabinetCountCard. */
    @JvmStatic
    @Composable
    fun CabinetCountContent(state: WorkspaceViewModel.CabinetCountState, onClick: () -> Unit) =
        components.CabinetCountCard(state, onClick)

    /** The put-off-shelf page (DispatchComposable 18). */
    @JvmStatic
    @Composable
    fun PutOffShelfScreen(viewModel: PutOffShelfViewModel, onBack: () -> Unit) =
        com.dorravan.swapop.ui.features.workspace.cabinet.putoffshelf.PutOffShelfScreen(viewModel, onBack)
}
