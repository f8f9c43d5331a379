/*
 * Gathers unrelated helpers behind one abstract class: instance methods that write view alpha and
 * flag bits with cached fallbacks, and a companion of static functions for HTTP status lines,
 * saveable Compose state, view model lookup, navigation routes, number packing and several
 * screens. The companion's fields are shared by every instance, so once a method or field lookup
 * fails, all later calls take the fallback path. The battery bind and battery settings screens
 * each collect view model state in an outer composable and pass plain values and callbacks to a
 * stateless content composable, which draws TitledRow, the inputs and SubmitButton.
 * obtainViewModel funnels into resolveViewModel, and the mask-based addComposableRoute overload
 * unwraps a composable lambda before calling the extension of the same name.
 */
package app.compose.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.util.Log
import android.view.View
import androidx.activity.BackEventCompat
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.p_2
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.SelectableLook
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.pager.n
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.b_2
import androidx.compose.runtime.saveable.d_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Dialog
import androidx.core.view.WindowCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get

import coil.ImageLoader

import com.github.drarilio.zoomimage.compose.zoom.h_2
import com.dorravan.swapop.R
import com.dorravan.swapop.SwapOpApp
import com.dorravan.swapop.ui.features.workspace.battery.settings.BatteryBindSuccessHandler
import com.dorravan.swapop.ui.features.workspace.battery.settings2.BatteryGeneration
import com.dorravan.swapop.ui.features.workspace.battery.settings2.BatterySettingsUiState
import com.dorravan.swapop.ui.features.workspace.battery.settings2.BatterySettingsViewModel
import com.dorravan.swapop.ui.features.workspace.battery.settings2.isSaved
import com.dorravan.swapop.ui.features.workspace.battery.settings2.setBatteryType
import com.dorravan.swapop.ui.features.workspace.battery.settings2.uiState
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindMode as BatteryBindScreenType
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BatteryBindViewModel
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BindEffectCollector
import com.dorravan.swapop.ui.features.workspace.user.batterybind.BindRequestLauncher
import com.dorravan.swapop.ui.features.workspace.user.batterybind.ScanSnContract
import com.dorravan.swapop.ui.features.scanner.ScanQrCodeActivity as ScanActivity
import com.dorravan.swapop.ui.widget.ToolbarAction as TopBarAction

import common.DividerLine
import app.ui.common.logInfo
import components.SubmitButton
import common.TopBanner
import inputs.TextWithBorderInput
import density.LinearScaleConverter
import density.ScaledDensity
import androidx.compose.ui.text.font.DeviceFontLoader
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import geometry.IntPacking
import keys.SourceKey
import sources.KeyedSource
import sources.Source
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.SwapRecordType
import theme.AppTypography
import theme.ArrowTint
import theme.CardBackground
import theme.PageBackground
import app.dynamic.DynamicString
import app.dynamic.MessageWithArgs
import wrapping.WrappedSource
import zoomutil.ZoomFormats

import java.io.Closeable
import java.io.IOException
import java.lang.reflect.Field
import java.net.ProtocolException
import java.util.regex.Pattern

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

import okhttp3.Protocol
import okhttp3.internal.http.StatusLine

/**
 * Instances carry only the view helpers and resolveText; because the class is abstract, every
 * receiver of resolveText is some subclass, and all static helpers live in the companion below.
 */
abstract class AppUtils {

    /** Sets the transition alpha of [view], falling back to the plain alpha when the call is unavailable. */
    open fun setAlphaCompat(view: View, alpha: Float) {
        // sAlphaSupported is shared with getAlphaCompat, so a NoSuchMethodError in either method
        // sends both to the plain alpha property from then on; nothing ever sets the flag back to
        // true.
        if (sAlphaSupported) {
            try {
                view.transitionAlpha = alpha
                return
            } catch (e: NoSuchMethodError) {
                sAlphaSupported = false
            }
        }
        // Reached when the flag was already false or the transition alpha call just failed; the
        // same value is then written to View.alpha instead.
        view.alpha = alpha
    }

    /** Reads the transition alpha of [view], falling back to the plain alpha when the call is unavailable. */
    open fun getAlphaCompat(view: View): Float {
        // Same probe as setAlphaCompat: a missing method clears the shared flag once, and this
        // call and every later one return View.alpha.
        if (sAlphaSupported) {
            try {
                return view.transitionAlpha
            } catch (e: NoSuchMethodError) {
                sAlphaSupported = false
            }
        }
        return view.alpha
    }

    /**
     * Writes the visibility bits of [view] directly through the hidden mViewFlags field.
     */
    open fun setViewFlags(view: View, flags: Int) {
        // The lookup runs only once: sViewFlagsFetched is set even when the field is missing, so a
        // failed lookup leaves sViewFlags null and every later call returns without writing
        // anything.
        if (!sViewFlagsFetched) {
            try {
                sViewFlags = View::class.java.getDeclaredField("mViewFlags")
                // isAccessible must be set before getInt and setInt can reach the field; an
                // IllegalAccessException from either is swallowed below and the view is left
                // unchanged.
                sViewFlags!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            sViewFlagsFetched = true
        }
        val viewFlagsField = sViewFlags
        if (viewFlagsField != null) {
            try {
                // The new value keeps every bit of the current flags outside 0xC and ORs in flags:
                // with current 0x1F and flags 0x4, (0x1F and 0x13) or 0x4 gives 0x17.
                val viewFlags = viewFlagsField.getInt(view)
                sViewFlags!!.setInt(view, flags or (viewFlags and 0xC.inv()))
            } catch (ignored: IllegalAccessException) {
            }
        }
    }

    /**
     * For MessageWithArgs the string for messageId is formatted with formatArgs in order, so their
     * count and types must match the placeholders of that resource.
     */
    open fun resolveText(context: Context?): String {
        // Dispatches on the runtime subclass: any other subclass throws
        // NoWhenBranchMatchedException, and a MessageWithArgs with a null context gives "".
        return when (this) {
            is DynamicString -> value
            is MessageWithArgs -> context?.getString(messageId, *formatArgs) ?: ""
            else -> throw NoWhenBranchMatchedException()
        }
    }

    companion object {
        /**
         * Holds the mViewFlags field once found; stays null before the first lookup and after a
         * failed one.
         */
        @JvmField
        var sViewFlags: Field? = null

        /**
         * Becomes true after the first lookup attempt, whether or not the field was found, so no
         * lookup is ever retried.
         */
        @JvmField
        var sViewFlagsFetched: Boolean = false

        /**
         * Starts true so the first alpha call tries the transition alpha method; either alpha
         * helper clears it on NoSuchMethodError.
         */
        @JvmField
        var sAlphaSupported: Boolean = true

        @JvmField
        var sThread: Thread? = null

        /**
         * Parse an HTTP response status line like "HTTP/1.1 200 OK".
         *
         * Returns the parsed status line or throws [ProtocolException] if [statusLine] is malformed.
         */
        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): StatusLine {
            // The protocol stays HTTP_1_0 for "HTTP/1.0" lines and for every "ICY " line.
            var protocol = Protocol.HTTP_1_0
            val codeStart: Int
            // In "HTTP/1.1 200 OK" the prefix and version take 8 characters and a space follows,
            // so the code begins at index 9.
            if (statusLine.startsWith("HTTP/1.")) {
                codeStart = 9
                // Lines shorter than nine characters or without a space at index 8 are rejected,
                // such as "HTTP/1.1" alone or "HTTP/1.1x200".
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // Subtracting '0' turns the character after "HTTP/1." into its digit offset; '0'
                // keeps HTTP_1_0, '1' selects HTTP_1_1, and any other character, as in "HTTP/1.2
                // 200", throws.
                val httpMinorVersion = statusLine[7] - '0'
                if (httpMinorVersion != 0) {
                    if (httpMinorVersion != 1) {
                        throw ProtocolException("Unexpected status line: $statusLine")
                    }
                    protocol = Protocol.HTTP_1_1
                }
            } else {
                // "ICY " lines carry no version, so the code starts right after the four-character
                // prefix; any other prefix, such as "HTTP/2 200", is rejected.
                if (!statusLine.startsWith("ICY ")) {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                codeStart = 4
            }
            // The code is exactly three characters: for "HTTP/1.1 200 OK", substring(9, 12) is
            // "200", and a line that stops early, such as "HTTP/1.1 20", throws.
            val codeEnd = codeStart + 3
            if (statusLine.length < codeEnd) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // Non-digit codes such as "2x0" raise NumberFormatException, which is rethrown as
            // ProtocolException, the only exception this method declares.
            val code = try {
                statusLine.substring(codeStart, codeEnd).toInt()
            } catch (e: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val message: String
            // Any text after the code must begin with a space: "HTTP/1.1 200 OK" gives "OK" via
            // substring(13), "HTTP/1.0 404" ends at the code and gives an empty message, and
            // "HTTP/1.1 200OK" throws.
            if (statusLine.length > codeEnd) {
                if (statusLine[codeEnd] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                message = statusLine.substring(codeStart + 4)
            } else {
                message = ""
            }
            return StatusLine(protocol, code, message)
        }

        /**
         * @param inputs A set of inputs such that, when any of them have changed, will cause the state to
         * reset and [init] to be rerun
         * @param saver The [Saver] to manage the value's saved state
         * @param key An optional key to be used as a key for the saved value instead of the one
         * generated by Compose
         * @param init A factory function to create the initial value of this state
         */
        @Composable
        @JvmStatic
        fun <T : Any> rememberSaveableWithKeys(
            vararg inputs: Any?,
            saver: Saver<T, out Any> = autoSaver(),
            key: String? = null,
            init: () -> T,
        ): T {
            // The hash is written in base 36, so a hash of 1295 becomes "zz"; an empty key string
            // is treated the same as null.
            val compositeKey = currentCompositeKeyHash
            // key is the composition path hash unless one was given
            val finalKey = if (key.isNullOrEmpty()) compositeKey.toString(36) else key
            @Suppress("UNCHECKED_CAST")
            val valueSaver = saver as Saver<T, Any>
            // The registry is null when none is provided; then nothing is restored and init()
            // supplies the first value.
            val registry = LocalSaveableStateRegistry.current
            // value is restored using the registry or initialized with init lambda
            val holder = remember {
                val restored = registry?.consumeRestored(finalKey)?.let { valueSaver.restore(it) }
                d_2(valueSaver, registry, finalKey, restored ?: init(), inputs)
            }
            @Suppress("UNCHECKED_CAST")
            val value = (if (inputs.contentEquals(holder.e)) holder.d as T? else null) ?: init()
            // remember calls b_2 again only when one of its six keys changes, and SideEffect runs
            // the returned effect after each composition that is applied, never during composition
            // itself.
            SideEffect(remember(valueSaver, holder, registry, finalKey, value, inputs) {
                b_2(holder, valueSaver, registry, finalKey, value, inputs)
            })
            return value
        }

        /**
         * Reads the configuration so callers recompose on configuration changes, then returns the
         * resources of the current context.
         */
        @Composable
        @ReadOnlyComposable
        @JvmStatic
        fun currentResources(): Resources {
            LocalConfiguration.current
            return LocalContext.current.resources
        }

        @Composable
        @JvmStatic
        fun rememberDimmedColors(options: Int): SelectableLook {
            // Only bit 0 of options is read: options 1 or 3 give selected true, and options 0 or 2
            // give false.
            val selected = (options and 1) != 0
            // RoundedCornerShape with an Int takes a percentage, so each corner radius is 16% of
            // the shape's shorter side.
            val shape = RoundedCornerShape(16)
            // The fill is the theme primary at 20% alpha, while the 1.dp border below uses the
            // full primary color.
            val dimmedPrimary = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f)
            val primary = MaterialTheme.colorScheme.primary
            val border = BorderStroke(1.dp, SolidColor(primary))
            return SelectableLook(selected, shape, dimmedPrimary, border)
        }

        @JvmStatic
        fun h_2.formatBounds(): String {
            return "(" + ZoomFormats.formatScale(a) + "," + ZoomFormats.formatOffset(b) + "," + c + "," +
                ZoomFormats.formatOrigin(d) + "," + ZoomFormats.formatOrigin(e) + ")"
        }

        @JvmStatic
        fun IntRect.formatRange(): String {
            return "[${left}x$top,${right}x$bottom]"
        }

        @JvmStatic
        fun unpackSize(packedValue: Long): Long =
            IntPacking.pack((packedValue shr 32).toInt(), (packedValue and 0xffffffffL).toInt())

        @Composable
        @JvmStatic
        fun <T : ViewModel> obtainViewModel(
            modelClass: Class<T>,
            viewModelStoreOwner: ViewModelStoreOwner,
            factory: ViewModelProvider.Factory?,
            extras: CreationExtras,
        ): T {
            // A null key means resolveViewModel keeps the instance under the provider's default
            // key for modelClass, so the same owner returns the same instance on every
            // recomposition.
            return resolveViewModel(viewModelStoreOwner, modelClass.kotlin, null, factory, extras)
        }

        @Composable
        @JvmStatic
        fun BatteryBindScreen(onBack: () -> Unit, viewModel: BatteryBindViewModel) {
            // The State object, not a snapshot of it, is what BindEffectCollector receives below.
            val state = viewModel.uiState.collectAsState()
            val uiState by state
            // Nothing is drawn while uiState.type is null; the early return also skips the effect
            // and the remember below until a type arrives.
            val screenType = uiState.type ?: return
            // Keyed on the result, so each new result shows its toast once; success also goes
            // back.
            LaunchedEffect(uiState.result) {
                BindEffectCollector(state, screenType, onBack)
            }
            // Keyed on viewModel, so the callback object is rebuilt only when a different view
            // model is passed and stays stable across recompositions.
            val onBindAction = remember(viewModel) { BindRequestLauncher(viewModel) }
            BatteryBindContent(screenType, onBack, onBindAction)
        }

        @Composable
        @JvmStatic
        fun BatteryBindContent(
            screenType: String,
            onBack: () -> Unit,
            onBindAction: (String, String, String, String) -> Unit,
        ) {
            val context = LocalContext.current
            val view = LocalView.current
            // The post runs later on the view's message queue, once per composition; when the
            // context is an Activity its window switches to dark status bar icons, and otherwise
            // nothing happens.
            view.post {
                (context as? Activity)?.window?.let {
                    WindowCompat.getInsetsController(it, view).isAppearanceLightStatusBars = true
                }
            }
            // Field values are kept by remember across recompositions; null means never typed or
            // scanned, and it is shown as an empty string.
            val batteryCode = remember { mutableStateOf<String?>(null) }
            val newBatterySn = remember { mutableStateOf<String?>(null) }
            val oldBatterySn = remember { mutableStateOf<String?>(null) }
            // Each launcher writes only its own field: a scan result replaces the new battery
            // serial number, and a null result sets it back to null.
            val newBatteryLauncher = rememberLauncherForActivityResult(ScanSnContract()) { result: String? ->
                newBatterySn.value = result
            }
            val oldBatteryLauncher = rememberLauncherForActivityResult(ScanSnContract()) { result: String? ->
                oldBatterySn.value = result
            }
            val remark = remember { mutableStateOf("") }
            val scrollState = rememberScrollState()

            // The status bar, navigation bar and keyboard insets are all padded, so the submit
            // button at the bottom stays above the keyboard while typing.
            Column(
                Modifier
                    .fillMaxSize()
                    .background(Color.White)
                    .statusBarsPadding()
                    .navigationBarsPadding()
                    .imePadding()
            ) {
                TitledRow(
                    title = when (screenType) {
                        BatteryBindScreenType.BIND.value -> stringResource(R.string.batteryBinding)
                        BatteryBindScreenType.UNBIND.value -> stringResource(R.string.batteryUnbinding)
                        BatteryBindScreenType.CHANGE_BIND.value -> stringResource(R.string.change_bind_order)
                        else -> throw IllegalArgumentException()
                    },
                    onBack = onBack
                )
                DividerLine()
                // Only this middle column scrolls, and weight(1f) gives it the leftover height, so
                // the title row and the submit button stay in place.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(scrollState)
                ) {
                    TopBanner()
                    Spacer(modifier = Modifier.height(24.dp))
                    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                            // BIND shows the binding icon and description, while UNBIND and
                            // CHANGE_BIND both show the unbinding ones.
                            Image(
                                painter = painterResource(
                                    if (screenType == BatteryBindScreenType.BIND.value) R.drawable.icon_binding
                                    else R.drawable.icon_unbinding
                                ),
                                contentDescription = if (screenType == BatteryBindScreenType.BIND.value) {
                                    stringResource(R.string.batteryBinding)
                                } else {
                                    stringResource(R.string.batteryUnbinding)
                                }
                            )
                        }
                        Spacer(modifier = Modifier.height(24.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(text = stringResource(R.string.scan_to_confirm_the_barcode), style = AppTypography.bodyMedium)
                            Spacer(Modifier.weight(1f, true))
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        // The first field is the rider's phone (it is sent as phone), so it is labelled
                        // as such rather than with the battery code's label.
                        TextWithBorderInput(
                            text = stringResource(R.string.rider_phone),
                            value = batteryCode.value ?: "",
                            span = 3,
                            onChange = { batteryCode.value = it }
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        DividerLine()

                        // Only CHANGE_BIND asks for the old battery, with its own scan button and
                        // serial number field.
                        if (screenType == BatteryBindScreenType.CHANGE_BIND.value) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(text = stringResource(R.string.old_battery), style = AppTypography.bodyMedium)
                                Spacer(Modifier.weight(1f, true))
                                IconButton(
                                    onClick = { oldBatteryLauncher.launch(Intent(context, ScanActivity::class.java)) },
                                    content = {
                                        Text(text = stringResource(R.string.scan_old_battery))
                                    }
                                )
                            }
                            TextWithBorderInput(
                                text = stringResource(R.string.serialNumber),
                                value = oldBatterySn.value ?: "",
                                span = 2,
                                onChange = { oldBatterySn.value = it }
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            DividerLine()
                        }
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The label names the new battery in CHANGE_BIND and just the battery
                            // in the other modes.
                            Text(
                                text = stringResource(
                                    if (screenType == BatteryBindScreenType.CHANGE_BIND.value) R.string.new_battery
                                    else R.string.battery
                                ),
                                style = AppTypography.bodyMedium
                            )
                            Spacer(Modifier.weight(1f, true))
                            IconButton(
                                onClick = { newBatteryLauncher.launch(Intent(context, ScanActivity::class.java)) },
                                content = {
                                    Text(text = stringResource(R.string.scan_new_battery))
                                }
                            )
                        }
                        TextWithBorderInput(
                            text = stringResource(R.string.serialNumber),
                            value = newBatterySn.value ?: "",
                            span = 2,
                            onChange = { newBatterySn.value = it }
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        DividerLine()
                        // The battery ID heading and the remark field appear in every mode except
                        // CHANGE_BIND.
                        if (screenType != BatteryBindScreenType.CHANGE_BIND.value) {
                            Spacer(modifier = Modifier.height(16.dp))
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(text = stringResource(R.string.batteryID), style = AppTypography.bodyMedium)
                                Spacer(Modifier.weight(1f, true))
                            }
                            Spacer(modifier = Modifier.height(16.dp))
                            TextWithBorderInput(
                                text = stringResource(2131558628),
                                value = remark.value,
                                onChange = { remark.value = it }
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            DividerLine()
                        }
                    }
                }
                // The button is always enabled, so unset fields reach onBindAction as empty
                // strings: phone, new serial number, old serial number (CHANGE_BIND only) and
                // remark (the other modes only).
                SubmitButton(
                    text = stringResource(R.string.confirm_write),
                    enabled = true,
                    onClick = {
                        val changeBind = screenType == BatteryBindScreenType.CHANGE_BIND.value
                        onBindAction(
                            batteryCode.value.orEmpty(),
                            newBatterySn.value.orEmpty(),
                            if (changeBind) oldBatterySn.value.orEmpty() else "",
                            if (changeBind) "" else remark.value
                        )
                    }
                )
            }
        }


        /** The battery settings of a state (ComposableScreenLambda 8): BatterySettingsContent. */
        @JvmStatic
        @Composable
        fun BatterySettingsScreen(
            uiState: BatterySettingsUiState,
            onSetBatteryType: (String, BatteryGeneration) -> Unit,
            onBack: () -> Unit,
        ) = BatterySettingsContent(uiState, onSetBatteryType, onBack)

        /**
         * hiltViewModel takes the view model from the current LocalViewModelStoreOwner by default;
         * the lambda forwards each confirmed write to setBatteryType.
         */
        @Composable
        @JvmStatic
        fun BatterySettingsScreen(onBack: () -> Unit, viewModel: BatterySettingsViewModel = hiltViewModel()) {
            val uiState by viewModel.uiState.collectAsState()
            BatterySettingsContent(
                uiState = uiState,
                onSetBatteryType = { batteryCode, generation -> viewModel.setBatteryType(batteryCode, generation) },
                onBack = onBack
            )
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        fun BatterySettingsContent(
            uiState: BatterySettingsUiState,
            onSetBatteryType: (String, BatteryGeneration) -> Unit,
            onBack: () -> Unit
        ) {
            // As in BatteryBindContent, posting switches an Activity window to dark status bar
            // icons after the frame, and does nothing for other contexts.
            val view = LocalView.current
            view.post {
                (view.context as? Activity)?.window?.let {
                    WindowCompat.getInsetsController(it, view).isAppearanceLightStatusBars = true
                }
            }
            // Each fresh composition starts with an empty code, a collapsed menu, GENERATION_1
            // selected and the dialog hidden.
            val batteryCodeInput = remember { mutableStateOf("") }
            val isDropdownExpanded = remember { mutableStateOf(false) }
            val selectedGeneration = remember { mutableStateOf(BatteryGeneration.GENERATION_1) }
            val showConfirmDialog = remember { mutableStateOf(false) }

            // The screen shows the success toast and closes itself as soon as the view model
            // reports the write as saved.
            LaunchedEffect(uiState.isSaved) {
                BatteryBindSuccessHandler(uiState, onBack)()
            }

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .statusBarsPadding()
                    .imePadding()
            ) {
                TitledRow(
                    title = stringResource(R.string.battery_parameter_settings),
                    onBack = onBack
                )
                DividerLine()

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(horizontal = 16.dp)
                ) {
                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = stringResource(R.string.battery_type_setting),
                        style = AppTypography.titleMedium
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    TextWithBorderInput(
                        text = stringResource(R.string.batteryCode),
                        value = batteryCodeInput.value,
                        span = 4,
                        onChange = { batteryCodeInput.value = it }
                    )

                    Spacer(modifier = Modifier.height(4.dp))
                    DividerLine()
                    Spacer(modifier = Modifier.height(16.dp))

                    Text(
                        text = stringResource(R.string.switch_to_first_generation_battery_compatibility_mode),
                        style = AppTypography.titleMedium
                    )

                    Spacer(modifier = Modifier.height(8.dp))

                    ExposedDropdownMenuBox(
                        expanded = isDropdownExpanded.value,
                        onExpandedChange = { isDropdownExpanded.value = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                    ) {
                        // readOnly with an empty onValueChange means the text changes only through
                        // the menu; menuAnchor ties the menu to this field, and after a save the
                        // field is disabled.
                        OutlinedTextField(
                            modifier = Modifier.menuAnchor().fillMaxWidth(),
                            value = selectedGeneration.value.name,
                            onValueChange = {},
                            readOnly = true,
                            enabled = !uiState.isSaved,
                            trailingIcon = {
                                ExposedDropdownMenuDefaults.TrailingIcon(expanded = isDropdownExpanded.value)
                            }
                        )
                        ExposedDropdownMenu(
                            expanded = isDropdownExpanded.value,
                            onDismissRequest = { isDropdownExpanded.value = false }
                        ) {
                            // One item per BatteryGeneration entry in declaration order; picking
                            // one stores it and collapses the menu.
                            BatteryGeneration.entries.forEach { option ->
                                DropdownMenuItem(
                                    text = { Text(text = option.name) },
                                    onClick = {
                                        selectedGeneration.value = option
                                        isDropdownExpanded.value = false
                                    }
                                )
                            }
                        }
                    }
                }

                SubmitButton(
                    text = stringResource(R.string.confirm_write),
                    enabled = true,
                    onClick = {
                        if (batteryCodeInput.value.isNotBlank()) {
                            showConfirmDialog.value = true
                        }
                    }
                )

                // A Spacer padded by the navigation bar inset keeps the button above the system
                // bar.
                Spacer(modifier = Modifier.navigationBarsPadding())

                // Confirming hides the dialog, then calls onSetBatteryType with the current code
                // and generation; dismissing by back press or outside tap only hides it and writes
                // nothing.
                if (showConfirmDialog.value) {
                    AlertDialog(
                        onDismissRequest = { showConfirmDialog.value = false },
                        confirmButton = {
                            TextButton(onClick = {
                                showConfirmDialog.value = false
                                onSetBatteryType(batteryCodeInput.value, selectedGeneration.value)
                            }) {
                                Text(text = stringResource(android.R.string.ok))
                            }
                        },
                        title = { Text(text = stringResource(R.string.confirm_write)) },
                        text = { Text(text = "${batteryCodeInput.value} ${selectedGeneration.value.name}") }
                    )
                }
            }
        }

        @JvmStatic
        fun createDensity(context: Context): ScaledDensity {
            // fontScale is read once and used for both the ScaledDensity and its converter; when
            // FontScaleConverterFactory.forScale returns null for this scale, a
            // LinearScaleConverter on the same scale is used.
            val fontScale = context.resources.configuration.fontScale
            return ScaledDensity(
                context.resources.displayMetrics.density,
                fontScale,
                FontScaleConverterFactory.forScale(fontScale) ?: LinearScaleConverter(fontScale)
            )
        }


        @Composable
        @JvmStatic
        fun WorkspaceLogSection(onNav: (SwapRecordType) -> Unit) {
            // A scrolling column on the page background, with a 16.dp gap above one card that
            // holds two rows: swap records, then the operation log, each passing its own type to
            // onNav.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(PageBackground)
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                Column(
                    modifier = Modifier.fillMaxWidth().background(CardBackground)
                ) {
                    SwapRecordItem(SwapRecordType.SWAP_RECORD) { onNav(SwapRecordType.SWAP_RECORD) }
                    DividerLine()
                    SwapRecordItem(SwapRecordType.OPERATION_LOG) { onNav(SwapRecordType.OPERATION_LOG) }
                }
            }
        }

        @JvmStatic
        fun packInts(x: Int, y: Int): Long = (y.toLong() and 0xffffffffL) or (x.toLong() shl 32)

        /**
         * Registers a predictive back callback with the current [LocalOnBackPressedDispatcherOwner]
         * while [enabled] is true, forwarding back events to [onBack].
         */
        @Composable
        @JvmStatic
        fun BackHandlerEffect(
            enabled: Boolean = true,
            onBack: suspend (Flow<BackEventCompat>) -> Unit,
        ) {
            // rememberUpdatedState lets the long-lived callback see the newest onBack without
            // being recreated.
            val currentOnBack by rememberUpdatedState(onBack)
            val onBackScope = rememberCoroutineScope()
            // Created once with the enabled value of the first composition; later changes to
            // enabled reach it only through the LaunchedEffect below.
            val backCallback = remember {
                p_2(enabled).also {
                    it.d = onBackScope
                    it.e = currentOnBack
                }
            }
            // keep the callback pointed at the latest handler and scope
            remember(currentOnBack, onBackScope) {
                backCallback.e = currentOnBack
                backCallback.d = onBackScope
            }
            // Runs after composition whenever enabled changes, so the registered callback starts
            // or stops taking back events from then on.
            LaunchedEffect(enabled) {
                backCallback.isEnabled = enabled
            }
            // Throws IllegalStateException with the message below when no dispatcher owner is
            // provided.
            val backDispatcherOwner = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
                "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
            }
            val backDispatcher = backDispatcherOwner.onBackPressedDispatcher
            val lifecycleOwner = LocalLifecycleOwner.current
            // Registering with lifecycleOwner lets the dispatcher use the callback only while that
            // lifecycle is at least STARTED; a new owner or dispatcher removes the callback and
            // adds it again, and leaving composition removes it.
            DisposableEffect(lifecycleOwner, backDispatcher) {
                backDispatcher.addCallback(lifecycleOwner, backCallback)
                onDispose {
                    backCallback.remove()
                }
            }
        }

        @Composable
        @JvmStatic
        fun ProgressDialog() {
            // Back presses and outside taps are both disabled and onDismissRequest ignores
            // requests, so the spinner stays until the caller stops composing ProgressDialog.
            Dialog(
                onDismissRequest = {},
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
                content = {
                    CircularProgressIndicator()
                }
            )
        }


        /** One record type of the workspace's log section (DispatchComposable 15): SwapRecordItem. */
        @JvmStatic
        @Composable
        fun SwapRecordTypeContent(type: SwapRecordType, onClick: () -> Unit) = SwapRecordItem(type, onClick)

        @Composable
        @JvmStatic
        fun SwapRecordItem(type: SwapRecordType, onClick: () -> Unit) {
            // The whole 56.dp row is clickable; because clickable comes before padding, the padded
            // edges also respond to taps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .clickable { onClick() }
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title comes from type.titleRes; the trailing 12.dp arrow is decorative and
                // has no content description.
                Text(text = stringResource(type.titleRes), style = AppTypography.bodyMedium)
                Spacer(Modifier.weight(1f, true))
                Icon(
                    imageVector = ImageVector.vectorResource(2131165352),
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = ArrowTint
                )
            }
        }

        @Composable
        @JvmStatic
        fun TitledRow(
            title: String,
            modifier: Modifier = Modifier,
            actionIcon: TopBarAction? = null,
            isDark: Boolean = false,
            onAction: () -> Unit = {},
            onBack: (() -> Unit)? = null,
        ) {
            // Without a back button the title gets 16.dp of start padding; with one, the 48.dp
            // button supplies the spacing and start padding is 0.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(start = if (onBack != null) 0.dp else 16.dp, end = 16.dp)
                    .height(64.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The back arrow appears only when onBack is given; it is auto-mirrored, so it
                // flips in right-to-left layouts.
                if (onBack != null) {
                    IconButton(onClick = { onBack() }, modifier = Modifier.size(48.dp)) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null,
                            tint = if (isDark) Color.White else Color.Black
                        )
                    }
                }
                Text(
                    text = title,
                    style = AppTypography.titleMedium.copy(
                        color = if (isDark) Color.White else Color.Black,
                        fontWeight = FontWeight.Bold
                    )
                )
                Spacer(Modifier.weight(1f, true))
                // The action button appears only with an actionIcon, which supplies its icon and
                // description; tapping it calls onAction, which does nothing by default.
                if (actionIcon != null) {
                    IconButton(
                        onClick = onAction,
                        modifier = Modifier.size(48.dp),
                        enabled = true,
                        colors = IconButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = if (isDark) Color.White else Color.DarkGray,
                            disabledContainerColor = Color.Transparent,
                            disabledContentColor = Color.LightGray
                        )
                    ) {
                        Icon(painter = painterResource(actionIcon.iconRes), contentDescription = stringResource(actionIcon.contentDesc))
                    }
                }
            }
        }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            // A null closeable is ignored; an IOException from close is logged and swallowed,
            // while any other exception reaches the caller.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                    logInfo("IOUtil", "closeSecure IOException")
                }
            }
        }

        /**添加可组合路由到当前的NavGraphBuilder。
         * @param route:用于标识目的地的路由
         * @param arguments:NamedNavArguments的列表，表示传递给此目的地的参数
         * @param content:要与此目的地关联的可组合项。
         */
        @JvmStatic
        fun NavGraphBuilder.addComposableRoute(
            route: String,
            arguments: List<NamedNavArgument> = emptyList(),
            content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        ) {
            // deepLinks is always empty here, so the deep link loop adds nothing.
            val deepLinks = emptyList<NavDeepLink>()
            val builder = ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], route, content)
            // Each NamedNavArgument splits into its name and NavArgument, which are registered on
            // the builder in list order.
            arguments.forEach { (name, argument) ->
                builder.argument(name, argument)
            }
            deepLinks.forEach { deepLink ->
                builder.deepLink(deepLink)
            }
            // Null transitions make this destination use the NavHost's own animations.
            builder.enterTransition = null
            builder.exitTransition = null
            builder.popEnterTransition = null
            builder.popExitTransition = null
            builder.sizeTransform = null
            // Must run inside a NavGraphBuilder block; destination adds the finished destination
            // to that graph.
            destination(builder)
        }

        /**
         * [addComposableRoute] as the navigation graph calls it: the builder first, the route's
         * content as a composable lambda, and the default mask (bit 2: no argument list).
         */
        @JvmStatic
        fun addComposableRoute(
            builder: NavGraphBuilder,
            route: String,
            arguments: List<NamedNavArgument>?,
            content: Any,
            mask: Int,
        ) {
            // content must be a ComposableLambda, or this cast throws ClassCastException.
            val lambda = content as androidx.compose.runtime.internal.ComposableLambda
            // When mask has the 2 bit set, the argument list becomes empty whatever was passed;
            // otherwise arguments must be non-null, or !! throws. The lambda receives the animated
            // scope, the entry, the composer and 0 as its change flags.
            builder.addComposableRoute(route, if (mask and 2 != 0) emptyList() else arguments!!) { entry ->
                lambda.invoke(this, entry, currentComposer, 0)
            }
        }

        @JvmStatic
        fun createImageLoader(context: Context): ImageLoader = ImageLoader.Builder(context).build()

        @JvmStatic
        fun createFontFamilyResolver(context: Context): androidx.compose.ui.text.font.h_2 {
            val platformFontLoader = DeviceFontLoader()
            context.applicationContext
            // The weight adjustment is read from the context only on SDK 31 and later; older
            // versions use 0.
            val fontWeightAdjustment = if (Build.VERSION.SDK_INT >= 31) {
                androidx.compose.ui.text.font.o_2.a.a(context)
            } else {
                0
            }
            return androidx.compose.ui.text.font.h_2(
                platformFontLoader,
                androidx.compose.ui.text.font.a_2(fontWeightAdjustment)
            )
        }

        @JvmStatic
        fun areIntsEqual(a: Int, b: Int): Boolean {
            return a == b
        }

        @JvmStatic
        fun extractSerialNumber(url: String): String? {
            // Empty input returns null before any regex work.
            if (url.isEmpty()) {
                return null
            }
            val matcher = Pattern.compile("sn=([^&]+)").matcher(url)
            return if (matcher.find()) matcher.group(1) else null
        }

        @JvmStatic
        fun cannotBeSavedMessage(value: Any?): String {
            // A null value appears as "null" at the start of the message.
            return "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
        }

        @JvmStatic
        fun <VM : ViewModel> resolveViewModel(
            owner: ViewModelStoreOwner,
            modelClass: KClass<VM>,
            key: String?,
            factory: ViewModelProvider.Factory?,
            extras: CreationExtras,
        ): VM {
            // A given factory is used with the given extras; otherwise an owner implementing
            // HasDefaultViewModelProviderFactory supplies its default factory, still with the
            // given extras; any other owner reaches the else branch, which uses NewInstanceFactory
            // with CreationExtras.Empty.
            val provider = if (factory != null) {
                ViewModelProvider(owner.viewModelStore, factory, extras)
            } else if (owner is HasDefaultViewModelProviderFactory) {
                ViewModelProvider(owner.viewModelStore, owner.defaultViewModelProviderFactory, extras)
            } else {
                val defaultFactory = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelProviderFactory
                } else {
                    ViewModelProvider.NewInstanceFactory()
                }
                val defaultExtras = if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
                ViewModelProvider(owner.viewModelStore, defaultFactory, defaultExtras)
            }
            // With a key the instance is stored under that key, so two keys give two instances of
            // one class on the same owner; without one, the provider's per-class default key is
            // used.
            return if (key != null) provider[key, modelClass] else provider[modelClass]
        }

        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        @JvmStatic
        fun measurePage(
            measureScope: LazyLayoutMeasureScope,
            index: Int,
            childConstraints: Constraints,
            itemProvider: LazyLayoutItemProvider,
            visualPageOffset: IntOffset,
            orientation: Orientation,
            horizontalAlignment: Alignment.Horizontal?,
            verticalAlignment: Alignment.Vertical?,
            layoutDirection: LayoutDirection,
            reverseLayout: Boolean,
            pageAvailableSize: Int,
        ): n {
            // The key and the placeables both come from the same index, and they are passed with
            // the layout settings, in the order shown, to build the returned value.
            val key = itemProvider.getKey(index)
            val placeables = measureScope.measure(index, childConstraints)
            return n(
                index,
                pageAvailableSize,
                placeables,
                visualPageOffset,
                key,
                orientation,
                horizontalAlignment,
                verticalAlignment,
                layoutDirection,
                reverseLayout
            )
        }

        @JvmStatic
        fun Source.findSourceKey(): SourceKey? {
            // Unwraps WrappedSource chains recursively until a KeyedSource supplies its key: a
            // WrappedSource around a WrappedSource around a KeyedSource yields that key, and any
            // other source at the bottom yields null.
            return when (this) {
                is KeyedSource -> key
                is WrappedSource -> source.findSourceKey()
                else -> null
            }
        }

        @JvmStatic
        fun getAppInstance(): SwapOpApp = SwapOpApp.instance

        @JvmStatic
        fun <T> getConfigValue(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? =
            config.getOrNull(key)

        @JvmStatic
        fun Map<String, NavArgument?>.filterKeys(isArgumentMissing: (String) -> Boolean): ArrayList<String> {
            // Only arguments that are not nullable and have no default value count as required;
            // LinkedHashMap keeps them in the map's iteration order.
            val requiredArguments = LinkedHashMap<String, NavArgument?>()
            for ((key, argument) in this) {
                val isNullable = argument?.isNullable
                if (!isNullable!! && !argument!!.isDefaultValuePresent) {
                    requiredArguments[key] = argument
                }
            }
            // Returns, in a new ArrayList, the required names for which isArgumentMissing is true;
            // an empty list means every required argument is present.
            return requiredArguments.keys.filterTo(ArrayList()) { isArgumentMissing(it) }
        }
    }
}
