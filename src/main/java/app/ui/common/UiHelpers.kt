package app.ui.common

import composeinternal.ceilToIntPx
import composeinternal.SaveableStateHolderImpl
import composeinternal.LayoutNode
import composeinternal.pop
import composeinternal.ComposeNavGraphNavigator
import serialinternal.SerialDescriptorImpl
import serialinternal.ArrayListSerializer
import serialinternal.HashMapSerializer
import serialinternal.HashSetSerializer
import serialinternal.LinkedHashMapSerializer
import serialinternal.LinkedHashSetSerializer
import serialinternal.constructSerializerForGivenTypeArgs
import composeinternal.MutableVector
import composeinternal.SemanticsNode
import composeinternal.aggregateChildKindSet
import composeinternal.child
import composeinternal.delegate
import composeinternal.kindSet
import composeinternal.upDownDifference
import serialinternal.ClassSerialDescriptorBuilder
import serialinternal.elementNames
import Q.e_2
import android.content.Context
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.material3.TabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.OutlinedTextField
import androidx.core.view.WindowCompat
import android.view.View
import android.app.Activity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withLink
import androidx.exifinterface.media.ExifInterface
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import com.commandiron.wheel_picker_compose.core.SelectorProperties
import com.commandiron.wheel_picker_compose.core.WheelPickerDefaults
import com.dorravan.swapop.ui.features.workspace.battery.transaction.DateTarget
import com.dorravan.swapop.ui.features.workspace.battery.transaction.Transaction
import com.dorravan.swapop.ui.features.workspace.battery.transaction.TransactionFilter
import com.dorravan.swapop.ui.features.workspace.battery.transaction.UiState as TransactionUiState
import com.dorravan.swapop.ui.features.workspace.battery.transaction.TransactionViewModel
import com.dorravan.swapop.ui.features.workspace.battery.transaction.dateConfirmButton
import com.dorravan.swapop.ui.features.workspace.battery.transaction.dateDismissButton
import com.dorravan.swapop.ui.features.workspace.battery.transaction.dateTimePickerContent
import com.dorravan.swapop.ui.features.workspace.battery.transaction.loadMore
import com.dorravan.swapop.ui.features.workspace.battery.transaction.refresh
import com.dorravan.swapop.ui.features.workspace.battery.transaction.transactionFilterSheet
import com.dorravan.swapop.ui.widget.ToolbarAction as TopBarAction
import com.dorravan.swapop.ui.widget.countrycodechooser.CountryItem as CountryCode
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog.OperationLog
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog.OperationLogUiState
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog.OperationLogViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecord
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordListInfo
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapStatus
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordAction
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordType
import com.dorravan.swapop.ui.widget.countrycodechooser.CountryCodeViewModel
import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.rememberLazyListSnapperLayoutInfo
import dev.chrisbanes.snapper.rememberSnapperFlingBehavior
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.ArrayList
import java.util.Locale
import java.util.Objects
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ArraySerializer
import kotlinx.serialization.builtins.MapEntrySerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.TripleSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import coil.size.Scale
import okio.buffer
import app.compose.util.AppUtils
import theme.AppColors
import theme.AppTypography

/**
 * Global and nullable, starting as null, so any reader has to handle the case where it has not
 * been assigned yet.
 */
var appContext: Context? = null

/**
 * Nullable Boolean that starts as null, so "not set yet" stays distinct from false.
 */
var cachedFlag: Boolean? = null


/**
 * Splits a packed size into its high 32 bits (the width under packSize's layout) and its low 32
 * bits (the height) and passes them in that order to e1.m_2.c; for example, packSize(3, 5) arrives
 * as the arguments 3 and 5.
 */
fun sizeToOffset(sizePacked: Long): Long =
    e1.m_2.c((sizePacked shr 32).toInt(), (sizePacked and 0xffffffffL).toInt())

/**
 * The half-dp separator placed under the top bars of the transaction, country code, swap record
 * and operation log screens and between the about screen's menu rows.
 */
@Composable
fun drawDivider() {
    HorizontalDivider(thickness = 0.5.dp, color = AppColors.PageBackground)
}

/**
 * One transaction as a rounded card of label/value rows; each row adds its own 4dp top spacer, so
 * the rows need no spacing of their own here.
 */
@Composable
fun transactionItem(transaction: Transaction) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(AppColors.CardBackground, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        // The "SN" label is a literal and not a string resource, so unlike the other labels it is
        // the same in every locale.
        labelValueRow("SN", transaction.sn)
        // The remaining labels come from string resources, and labelValueRow shows any blank value
        // as "-".
        labelValueRow(resString(2131558707), transaction.usrName)
        labelValueRow(resString(2131558899), transaction.usrPhone)
        labelValueRow(resString(2131558732), transaction.model)
        labelValueRow(resString(R.string.txn_operator), transaction.opName)
        // The transaction's type is itself a string resource id, so it is resolved with resString
        // just like the labels.
        labelValueRow(resString(2131558891), resString(transaction.type))
        labelValueRow(resString(2131558874), transaction.time)
        labelValueRow(resString(2131558584), transaction.desc)
    }
}

/**
 * A snapping wheel of count rows inside a size box, with rowCount rows visible at once. Each row
 * is size.height / rowCount tall; for example, 128dp with 3 rows gives rows of about 42.7dp.
 * onScrollFinished gets the snapped index once scrolling stops and may return another index to
 * jump to, or null to stay.
 */
@OptIn(ExperimentalSnapperApi::class)
@Composable
fun wheelPicker(
    modifier: Modifier = Modifier,
    startIndex: Int = 0,
    count: Int,
    rowCount: Int,
    size: DpSize = DpSize(128.dp, 128.dp),
    selectorProperties: SelectorProperties = WheelPickerDefaults.selectorProperties(),
    onScrollFinished: (snappedIndex: Int) -> Int? = { null },
    content: @Composable LazyItemScope.(index: Int) -> Unit
) {
    // Starts already scrolled to startIndex, so the first snap report matches the initial
    // selection.
    val lazyListState = rememberLazyListState(startIndex)
    // Supplies the item the snapper considers current, which is read when scrolling stops.
    val snapperLayoutInfo = rememberLazyListSnapperLayoutInfo(lazyListState = lazyListState)
    val isScrollInProgress = lazyListState.isScrollInProgress
    // Keyed on the scrolling flag and on count, so the effect restarts each time a scroll starts
    // or stops and whenever the item count changes.
    LaunchedEffect(isScrollInProgress, count) {
        // Acts only when idle, so it runs once after each fling settles and also on first
        // composition, before any scroll.
        if (!isScrollInProgress) {
            // Falls back to startIndex when no item is current, for example when count is zero. A
            // non-null return jumps without animation; the default lambda returns null, so nothing
            // moves unless a caller overrides it.
            onScrollFinished(snapperLayoutInfo.currentItem?.index ?: startIndex)?.let {
                lazyListState.scrollToItem(it)
            }
        }
    }
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The selector band is one row tall and drawn first, so it sits behind the list; the Box's
        // centre alignment puts it over the middle row.
        if (selectorProperties.enabled().value) {
            Surface(
                modifier = Modifier.size(size.width, size.height / rowCount),
                shape = selectorProperties.shape().value,
                color = selectorProperties.color().value,
                border = selectorProperties.border().value
            ) {}
        }
        // Top and bottom padding of (rowCount - 1) / 2 rows, using integer division, lets the
        // first and last items reach the centre: rowCount 5 pads two rows, while rowCount 4 pads
        // only one.
        LazyColumn(
            modifier = Modifier.height(size.height).width(size.width),
            state = lazyListState,
            contentPadding = PaddingValues(vertical = size.height / rowCount * ((rowCount - 1) / 2)),
            flingBehavior = rememberSnapperFlingBehavior(lazyListState)
        ) {
            // Every row has the same fixed height, which the snapping and the padding above both
            // rely on.
            items(count) { index ->
                Box(
                    modifier = Modifier.height(size.height / rowCount).width(size.width),
                    contentAlignment = Alignment.Center
                ) {
                    content(index)
                }
            }
        }
    }
}

/**
 * Every tag passed to logError and logInfo gets this same fixed prefix, so all of this file's log
 * lines share one prefix.
 */
fun logTag(tag: String): String = "SecurityComp10200303: $tag"

/**
 * Returns a controller with three navigators on its provider: the graph navigator, which is given
 * the provider itself, then the composable and dialog destination navigators. Only destinations
 * those navigators handle can be used with it.
 */
fun createNavController(context: Context): NavHostController {
    val navController = NavHostController(context)
    val provider = navController.navigatorProvider
    provider.addNavigator(ComposeNavGraphNavigator(provider))
    navController.navigatorProvider.addNavigator(ComposeNavigator())
    navController.navigatorProvider.addNavigator(DialogNavigator())
    return navController
}

/**
 * Given the size of one dimension, returns the largest value the other dimension can hold in the
 * 31 bits that packConstraints shares between them. The buckets match bitsForSize: 13 bits leave
 * 18 (262142), 15 leave 16 (65534), 16 leave 15 (32766), and 18 leave 13 (8190). For example,
 * 10000 falls in the 15-bit bucket and gives 65534.
 */
fun maxAllowedForSize(size: Int): Int {
    return if (size < 8191) {
        262142
    } else if (size < 32767) {
        65534
    } else if (size < 65535) {
        32766
    } else {
        // Sizes from 262143 up do not fit in the widest 18-bit slot, so they are rejected here
        // rather than packed wrongly.
        if (size >= 262143) {
            throw IllegalArgumentException("Can't represent a size of $size in Constraints")
        }
        8190
    }
}

/**
 * Compares byteCount bytes starting at the given offsets without checking bounds first, so the
 * caller must keep both ranges inside their arrays or an index exception is thrown. A byteCount of
 * zero returns true.
 */
fun regionMatches(a: ByteArray, offsetA: Int, offsetB: Int, b: ByteArray, byteCount: Int): Boolean {
    for (i in 0 until byteCount) if (a[offsetA + i] != b[offsetB + i]) return false
    return true
}

/**
 * Errors go to Log.e under the prefixed tag.
 */
fun logError(tag: String, msg: String) {
    Log.e(logTag(tag), msg)
}

/**
 * The number of bits one dimension needs in packed constraints: 5000 needs 13 and 40000 needs 16.
 * Sizes of 262143 or more get 255, which pushes packConstraints' bit total over 31 so that it
 * throws.
 */
fun bitsForSize(size: Int): Int {
    return if (size < 8191) 13 else if (size < 32767) 15 else if (size < 65535) 16 else if (size < 262143) 18 else 255
}

/**
 * Runs builderAction on a fresh builder before creating the descriptor, because the element count
 * is read from the builder's names right after the action returns. A blank serial name fails the
 * require with an IllegalArgumentException.
 */
fun classDescriptorOf(
    serialName: String,
    typeParameters: Array<SerialDescriptor>,
    builderAction: (ClassSerialDescriptorBuilder) -> Unit
): SerialDescriptor {
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    val builder = ClassSerialDescriptorBuilder(serialName)
    builderAction(builder)
    return SerialDescriptorImpl(
        serialName, StructureKind.CLASS, builder.elementNames.size, typeParameters.toList(), builder
    )
}

/**
 * Same construction as classDescriptorOf but with a caller-chosen kind; StructureKind.CLASS is
 * refused, and classDescriptorOf is the one here that builds that kind.
 */
fun serialDescriptorOf(
    serialName: String,
    kind: SerialKind,
    typeParameters: Array<SerialDescriptor>,
    builder: (ClassSerialDescriptorBuilder) -> Unit
): SerialDescriptor {
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val sdBuilder = ClassSerialDescriptorBuilder(serialName)
    builder(sdBuilder)
    return SerialDescriptorImpl(serialName, kind, sdBuilder.elementNames.size, typeParameters.toList(), sdBuilder)
}

/**
 * Info lines go to Log.i under the same prefixed tag as errors.
 */
fun logInfo(tag: String, msg: String) {
    Log.i(logTag(tag), msg)
}

/**
 * OR-ing offset and byteCount is negative whenever either of them is, so a single test catches
 * both. Comparing size - offset with byteCount avoids the overflow that offset + byteCount could
 * cause. For example, size 10, offset 4 and byteCount 7 leave 6 < 7, so it throws.
 */
fun checkBounds(size: Long, offset: Long, byteCount: Long) {
    if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

/**
 * Returns the factor that scales the source to the destination. Ordinal 0 takes the larger of the
 * width and height ratios, so the source covers the destination; ordinal 1 takes the smaller, so
 * it fits inside. For example, a 200x100 source into 100x100 gives ratios 0.5 and 1.0, so the
 * result is 1.0 or 0.5.
 */
fun computeScaleMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: Scale): Double {
    val widthPercent = dstWidth.toDouble() / srcWidth
    val heightPercent = dstHeight.toDouble() / srcHeight
    return when (scale.ordinal) {
        0 -> max(widthPercent, heightPercent)
        1 -> min(widthPercent, heightPercent)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Clamps the width in the high half and the height in the low half of a packed size into the
 * decoded min and max bounds separately.
 */
fun constrainSize(constraints: Long, size: Long): IntSize {
    val bounds = Constraints(constraints)
    return IntSize(
        (size shr 32).toInt().coerceIn(bounds.minWidth, bounds.maxWidth),
        (size and 0xffffffffL).toInt().coerceIn(bounds.minHeight, bounds.maxHeight)
    )
}

/**
 * Clamps each of other's four bounds into the outer bounds. Clamping keeps min <= max, so
 * constraintsOf's checks hold. For example, an outer width of 0..100 and an other width of 50..200
 * give 50..100.
 */
fun constrainConstraints(constraints: Long, other: Long): Long {
    val bounds = Constraints(constraints)
    val target = Constraints(other)
    return constraintsOf(
        target.minWidth.coerceIn(bounds.minWidth, bounds.maxWidth),
        target.maxWidth.coerceIn(bounds.minWidth, bounds.maxWidth),
        target.minHeight.coerceIn(bounds.minHeight, bounds.maxHeight),
        target.maxHeight.coerceIn(bounds.minHeight, bounds.maxHeight)
    )
}

/**
 * Clamps a height into the decoded constraints' minHeight..maxHeight.
 */
fun constrainHeight(height: Int, constraints: Long): Int {
    val bounds = Constraints(constraints)
    return height.coerceIn(bounds.minHeight, bounds.maxHeight)
}

/**
 * Clamps a width into the decoded constraints' minWidth..maxWidth.
 */
fun constrainWidth(width: Int, constraints: Long): Int {
    val bounds = Constraints(constraints)
    return width.coerceIn(bounds.minWidth, bounds.maxWidth)
}

/**
 * Includes all four edges, unlike Compose's Rect.contains, which excludes the right and bottom
 * edges; a point exactly on the right edge counts here.
 */
fun Rect.containsPoint(x: Float, y: Float): Boolean {
    return x <= right && left <= x && y <= bottom && top <= y
}

/**
 * Packs min/max width (min, max) and min/max height (minV, maxV) into one Long. The low 2 bits,
 * called focus, record the width slot's size; then come min width from bit 2, min height, max
 * width from bit 33 and max height. For example, width 0..100 and height 0..200 need 13 bits each,
 * so focus is 0 and the result is (101 shl 33) or (201 shl 46), with the maxima stored plus one.
 */
fun packConstraints(min: Int, max: Int, minV: Int, maxV: Int): Long {
    // An unbounded maximum says nothing about the needed bits, so the minimum decides the slot
    // size in that case.
    val heightValue = if (maxV == Int.MAX_VALUE) minV else maxV
    val heightBits = bitsForSize(heightValue)
    val widthValue = if (max == Int.MAX_VALUE) min else max
    val widthBits = bitsForSize(widthValue)
    // Both dimensions share 31 bits: 2 go to focus and the max fields start at bit 33, so a split
    // wider than 31 can't be stored.
    if (heightBits + widthBits > 31) {
        throw IllegalArgumentException(
            "Can't represent a width of $widthValue and height of $heightValue in Constraints"
        )
    }
    // Infinity (Int.MAX_VALUE) is stored as 0
    val maxWidthPlusOne = max + 1
    // Int.MAX_VALUE + 1 wraps to a negative number; shr 31 then gives -1, whose inverse 0 masks
    // the value to 0. For any finite maximum, shr 31 gives 0, whose inverse -1 keeps the value.
    val maxWidthValue = maxWidthPlusOne and (maxWidthPlusOne shr 31).inv()
    val maxHeightPlusOne = maxV + 1
    val maxHeightValue = maxHeightPlusOne and (maxHeightPlusOne shr 31).inv()
    // The width bit counts 13, 15, 16 and 18 map to focus values 0, 1, 2 and 3; every other count
    // falls back to 0.
    val focus = when (widthBits) {
        13 -> 0
        18 -> 3
        15 -> 1
        16 -> 2
        else -> 0
    }
    // The min height starts right after the min width: focus 0, 1, 2 and 3 give offsets 0, 2, 3
    // and 5, so the min height begins at bit 15, 17, 18 or 20, which is 2 plus the width's 13, 15,
    // 16 or 18 bits.
    val minHeightOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
    return (maxWidthValue.toLong() shl 33) or
        (focus.toLong() or (min.toLong() shl 2)) or
        (minV.toLong() shl (minHeightOffset + 15)) or
        (maxHeightValue.toLong() shl (minHeightOffset + 46))
}

/**
 * Opens imageSource.a() twice: first for a bounds-only decode that fills the size and MIME type
 * without decoding pixels, then for the EXIF orientation read. Each stream is closed by use. The
 * result carries the rotated size and whether the MIME type is in the list handled below.
 */
fun decodeImageInfo(imageSource: d1.j_2): com.github.drarilio.zoomimage.subsampling.internal.a_2 {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    imageSource.a().buffer().inputStream().use { BitmapFactory.decodeStream(it, null, options) }
    val mimeType = options.outMimeType ?: ""
    // The size is packed width-high and height-low through packSize, the layout that rotateSize
    // expects.
    val imageInfo = d1.g(packSize(options.outWidth, options.outHeight), mimeType)
    // An image without an orientation tag reads as the default of 0.
    val exifOrientation = imageSource.a().buffer().inputStream().use { ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0) }
    val exifInfo = com.github.drarilio.zoomimage.subsampling.internal.c_2(exifOrientation!!)
    // exifInfo.c is passed as the rotation and imageInfo.a as the packed size; any value that
    // isn't a multiple of 180 swaps width and height.
    val rotatedSize = rotateSize(exifInfo.c, imageInfo.a)
    val rotatedMimeType = imageInfo.b
    val rotatedInfo = d1.g(rotatedSize, rotatedMimeType)
    // JPEG, PNG and WebP always qualify, while HEIC and HEIF qualify only from API 28; MIME types
    // are compared without regard to case.
    val supportRegion = "image/jpeg".equals(rotatedMimeType, ignoreCase = true) ||
        "image/png".equals(rotatedMimeType, ignoreCase = true) ||
        "image/webp".equals(rotatedMimeType, ignoreCase = true) ||
        ("image/heic".equals(rotatedMimeType, ignoreCase = true) && Build.VERSION.SDK_INT >= 28) ||
        ("image/heif".equals(rotatedMimeType, ignoreCase = true) && Build.VERSION.SDK_INT >= 28)
    return com.github.drarilio.zoomimage.subsampling.internal.a_2(imageSource, rotatedInfo, supportRegion, exifInfo)
}

/**
 * Takes the x part of upDownDifference for a horizontal pager and the y part otherwise, so callers
 * get a single signed value either way.
 */
fun pagerDragDelta(pagerState: PagerState): Float {
    return if (pagerState.layoutInfo.orientation == Orientation.Horizontal) {
        pagerState.upDownDifference.x
    } else {
        pagerState.upDownDifference.y
    }
}

/**
 * Puts the separator before every element except the first and writes each element with toString,
 * so null elements appear as "null". For example, [1, 2, 3] with ", " gives "1, 2, 3"; an empty
 * list yields no characters.
 */
fun <T> joinToString(list: List<T>, separator: String): String {
    val sb = StringBuilder()
    list.forEachIndexed { index, it ->
        if (index > 0) sb.append(separator)
        sb.append(it.toString())
    }
    return sb.toString()
}

/**
 * Works out the constraints for laying out text. For example, with a bounded width of 0..300,
 * softWrap and an intrinsic width of about 120, the width becomes 0..120. When minWidth already
 * equals the chosen maximum, the fixed width is kept and the intrinsic width is ignored. The
 * result's minimum width and minimum height are always 0.
 */
fun finalTextConstraints(
    constraints: Long,
    softWrap: Boolean,
    overflow: TextOverflow,
    maxIntrinsicWidth: Float
): Long {
    val bounds = Constraints(constraints)
    // Only wrapping or ellipsized text inside a bounded width keeps that bound; otherwise the text
    // may be as wide as it likes, and the width becomes its intrinsic width.
    var maxWidth = if ((softWrap || overflow == TextOverflow.Ellipsis) && bounds.hasBoundedWidth) {
        bounds.maxWidth
    } else {
        Constraints.Infinity
    }
    if (bounds.minWidth != maxWidth) {
        // The intrinsic width goes through ceilToIntPx and is then clamped into
        // minWidth..maxWidth.
        maxWidth = maxIntrinsicWidth.ceilToIntPx().coerceIn(bounds.minWidth, maxWidth)
    }
    val maxHeight = bounds.maxHeight
    val minWidth = min(0, 262142)
    // Widths are capped at 262142, the largest value the 18-bit slot in packConstraints can hold.
    val cappedWidth = if (maxWidth == Constraints.Infinity) Constraints.Infinity else min(maxWidth, 262142)
    // The height limit depends on the bits the width uses: a width of 121 leaves the height up to
    // 262142, while a width of 10000 leaves it only 65534.
    val maxAllowed = maxAllowedForSize(if (cappedWidth == Constraints.Infinity) minWidth else cappedWidth)
    val cappedHeight = if (maxHeight != Constraints.Infinity) min(maxAllowed, maxHeight) else Constraints.Infinity
    return constraintsOf(minWidth, cappedWidth, min(maxAllowed, 0), cappedHeight)
}

/**
 * Looks up a name only for ids with a non-zero top byte, which is the package part of an Android
 * resource id; smaller ids, and ids the resources don't know, come back as their decimal number.
 * For example, 42 gives "42".
 */
fun resourceNameOf(context: Context, resId: Int): String {
    return if (resId > 0x00ff_ffff) {
        try { context.resources.getResourceName(resId) } catch (_: Resources.NotFoundException) { "$resId" }
    } else {
        "$resId"
    }
}

/**
 * Binds the transaction view model's state and its filter, load-more and refresh methods to the
 * stateless transactionContent.
 */
@Composable
fun transactionScreen(
    onBack: () -> Unit,
    viewModel: TransactionViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    transactionContent(
        uiState = uiState,
        onFilterApply = viewModel::applyFilter,
        onLoadMore = viewModel::loadMore,
        onRefresh = viewModel::refresh,
        onBack = onBack
    )
}

/**
 * Starts with the destination itself and follows parent links until one is null, so the last
 * element is the outermost graph.
 */
fun hierarchyOf(destination: NavDestination): Sequence<NavDestination> =
    generateSequence(destination) { it.parent }

/**
 * The first semantics node in the chain that merges its descendants, or null if no node does.
 */
fun outerMergingSemantics(layoutNode: LayoutNode): SemanticsModifierNode? =
    findSemanticsNode(layoutNode, mergingOnly = true)

// Walks the node chain for the first semantics node (kind mask 8), descending into delegates
private fun findSemanticsNode(layoutNode: LayoutNode, mergingOnly: Boolean): SemanticsModifierNode? {
    // The walk starts at the head of the node chain.
    var node: Modifier.Node? = layoutNode.nodes.head
    var found: Modifier.Node? = null
    // aggregateChildKindSet on the head covers the head and every node after it, so if bit 8 is
    // missing the whole walk is skipped and null is returned.
    if (node!!.aggregateChildKindSet and 8 != 0) {
        outer@ while (node != null) {
            // Only nodes that carry bit 8 themselves are searched, including the delegates inside
            // them.
            if (node.kindSet and 8 != 0) {
                var current: Modifier.Node? = node
                var stack: MutableVector<Modifier.Node>? = null
                while (current != null) {
                    if (current is SemanticsModifierNode) {
                        // When mergingOnly is false, the first semantics node found wins whatever
                        // its merge setting.
                        if (!mergingOnly || current.shouldMergeDescendantSemantics) {
                            found = current
                            break@outer
                        }
                    } else if (current.kindSet and 8 != 0 && current is DelegatingNode) {
                        var delegate = current.delegate
                        var count = 0
                        while (delegate != null) {
                            if (delegate.kindSet and 8 != 0) {
                                // The first matching delegate replaces current; from the second
                                // one on, current and every further match are pushed onto the
                                // stack so they are visited later, depth first.
                                count++
                                if (count == 1) {
                                    current = delegate
                                } else {
                                    // The stack is created only once a second matching delegate
                                    // appears, so single-delegate chains never allocate it.
                                    if (stack == null) stack = MutableVector(arrayOfNulls(16), 0)
                                    if (current != null) {
                                        stack.add(current)
                                        current = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        // With exactly one matching delegate, the loop goes straight into it
                        // without touching the stack.
                        if (count == 1) continue
                    }
                    // Otherwise the next pending node comes from pop; the inner loop ends once
                    // current is null.
                    current = stack.pop()
                }
            }
            // Stops as soon as no later node in the chain has bit 8, rather than walking to the
            // end.
            if (node.aggregateChildKindSet and 8 == 0) break
            node = node.child
        }
    }
    return found as SemanticsModifierNode?
}

/**
 * Holds the filter sheet's local state: whether the sheet and the date picker are open, a draft
 * filter, a changed flag, which date is being picked, and the picked date-time. The sheet and the
 * dialog get these holders and write back into them, and the filter is applied through
 * onFilterApply.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun transactionContent(
    uiState: TransactionUiState,
    onFilterApply: (TransactionFilter) -> Unit,
    onLoadMore: () -> Unit,
    onRefresh: () -> Unit,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    val view = LocalView.current
    // Posted to the view's queue, so the styling runs after this composition; it is posted again
    // on every recomposition.
    view.post { applySystemBarStyle(context, view) }
    val showFilter = remember { mutableStateOf(false) }
    // The draft is taken from uiState.filter only once, since remember has no key, so later
    // changes to uiState.filter don't reset the sheet's edits.
    val filter = remember { mutableStateOf(uiState.filter) }
    val filterChanged = remember { mutableStateOf(false) }
    // Skipping the partly expanded state makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val showDatePicker = remember { mutableStateOf(false) }
    // The picker edits the start date until the sheet switches it.
    val dateTarget = remember { mutableStateOf(DateTarget.START) }
    // Set to the current time on first composition and kept across recompositions.
    val selectedDateTime = remember { mutableStateOf(LocalDateTime.now()) }
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        AppUtils.TitledRow(
            title = resString(2131558458),
            actionIcon = TopBarAction.FILTER,
            onAction = { showFilter.value = true },
            onBack = onBack
        )
        drawDivider()
        // The list is shown edge to edge under the title row, with loading and finished flags from
        // the state so it knows when to load more.
        pagingList(
            modifier = Modifier.fillMaxSize().background(AppColors.PageBackground, RectangleShape),
            isLoading = uiState.isLoading,
            isFinished = uiState.isFinished,
            items = uiState.transactions,
            key = { it.hashCode() },
            itemContent = { transaction -> transactionItem(transaction) },
            onLoadMore = onLoadMore,
            onRefresh = onRefresh
        )
    }
    // The sheet stays composed while the flag is true; a dismiss gesture clears the flag and
    // removes it.
    if (showFilter.value) {
        ModalBottomSheet(
            onDismissRequest = { showFilter.value = false },
            sheetState = sheetState,
            containerColor = AppColors.CardBackground,
            contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
        ) {
            // Gets the state holders themselves, not their values, so the sheet can edit the
            // draft, open the date picker, apply the filter and close itself.
            transactionFilterSheet(
                filter, filterChanged, uiState, selectedDateTime, dateTarget, showDatePicker, onFilterApply, showFilter
            )
        }
    }
    // The date dialog is composed after the sheet, so it shows on top of it.
    if (showDatePicker.value) {
        Objects.toString(selectedDateTime.value)
        AlertDialog(
            onDismissRequest = { showDatePicker.value = false },
            confirmButton = { dateConfirmButton(showDatePicker, dateTarget, filter, selectedDateTime) },
            dismissButton = { dateDismissButton(showDatePicker) },
            text = { dateTimePickerContent(selectedDateTime) }
        )
    }
}

/**
 * Bit 32 (4294967296 is 1 shl 32) is the unit field, and the float's bits fill the low 32; for
 * example, 16.0 gives 0x1_4180_0000.
 */
fun spOf(value: Double): Long = packTextUnit(4294967296L, value.toFloat())

/**
 * Writes v into the given state, which recomposes anything that reads it.
 */
fun setBooleanState(state: MutableState<Boolean>, v: Boolean) { state.value = v }

/**
 * Int overload: converts to Float first, so spOf(16) equals spOf(16.0).
 */
fun spOf(value: Int): Long = packTextUnit(4294967296L, value.toFloat())

/**
 * Has no state of its own and only forwards to aboutContent.
 */
@Composable
fun aboutScreen(onBack: () -> Unit) {
    aboutContent(onBack)
}

/**
 * Reads the packed width and height the way packSize stores them; a size counts as empty when
 * either of them is zero or negative, so packSize(0, 10) and packSize(5, -1) are both empty.
 */
fun isEmptySize(sizePacked: Long): Boolean {
    val w = (sizePacked shr 32).toInt()
    val h = (sizePacked and 0xffffffff).toInt()
    return w <= 0 || h <= 0
}

/**
 * A scrolling about page: icon, app name with a fixed version text, filing lines from recordInfo,
 * then a privacy menu row between dividers.
 */
@Composable
fun aboutContent(onBack: () -> Unit) {
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().systemBarsPadding()) {
        topBar(title = resString(2131558613), onBack = onBack)
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            Spacer(Modifier.height(16.dp))
            // The icon is clipped to rounded 16dp corners after the shadow is drawn, and Crop
            // fills the 96dp square without letterboxing.
            Image(
                painterResource(2131165320),
                "Launch icon",
                Modifier
                    .shadow(4.dp, RoundedCornerShape(16.dp))
                    .size(96.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.height(16.dp))
            // The version text is a fixed literal appended to the app name resource.
            Text(
                resString(2131558437) + " v1.5.4 (21)",
                Modifier.align(Alignment.CenterHorizontally),
                style = AppTypography.labelMedium.copy(color = Color.Black.copy(alpha = 0.6f))
            )
            Spacer(Modifier.height(16.dp))
            recordInfo()
            Spacer(Modifier.height(32.dp))
            drawDivider()
            // The menu label is a literal and not a string resource; the click passes the current
            // context to openPrivacyPolicy.
            menuItem("隐私政策", onClick = { openPrivacyPolicy(context) })
            drawDivider()
        }
    }
}

/**
 * The exact negation of isEmptySize: both dimensions must be positive.
 */
fun isNonEmptySize(sizePacked: Long): Boolean = !isEmptySize(sizePacked)

/**
 * Forward means a positive drag delta in a reversed layout, or a zero or negative one in a normal
 * layout. For example, a normal horizontal pager with an x delta of -30 counts as forward, and a
 * delta of exactly 0 does too.
 */
fun isScrollingForward(pagerState: PagerState): Boolean {
    val reverseLayout = pagerState.layoutInfo.reverseLayout
    val delta = pagerDragDelta(pagerState)
    return (delta > 0f && reverseLayout) || (!(pagerDragDelta(pagerState) > 0f) && !reverseLayout)
}

/**
 * By default the minimums are 0 and the maximums unbounded. After the checks pass, packConstraints
 * can still throw when the sizes need more than 31 bits between them.
 */
fun constraintsOf(minW: Int = 0, maxW: Int = Int.MAX_VALUE, minH: Int = 0, maxH: Int = Int.MAX_VALUE): Long {
    require(maxW >= minW) { "maxWidth($maxW) must be >= than minWidth($minW)" }
    require(maxH >= minH) { "maxHeight($maxH) must be >= than minHeight($minH)" }
    require(minW >= 0 && minH >= 0) { "minWidth($minW) and minHeight($minH) must be >= 0" }
    return packConstraints(minW, maxW, minH, maxH)
}

/**
 * True when bits 32 to 39, the unit field, are all zero; spOf sets bit 32, so its results are
 * never unspecified.
 */
fun isUnspecifiedTextUnit(packed: Long): Boolean = (packed and 0xff00000000L) == 0L

/**
 * NaN or an alpha of 1 or more leaves the colour unchanged; otherwise the existing alpha is
 * multiplied, so 0.8 scaled by 0.5 becomes 0.4.
 */
fun scaleColorAlpha(colorPacked: Long, alpha: Float): Long {
    if (alpha.isNaN() || alpha >= 1.0f) return colorPacked
    val color = Color(colorPacked.toULong())
    return color.copy(alpha = color.alpha * alpha).value.toLong()
}

/**
 * Gets its view model itself and shows its countries list; a tap hands the chosen entry to
 * onSelected, and any screen changes after that are left to the caller.
 */
@Composable
fun countryCodeChooserScreen(onSelected: (CountryCode) -> Unit, onBack: () -> Unit) {
    val viewModel: CountryCodeViewModel = hiltViewModel()
    val codes = viewModel.state.collectAsStateWithLifecycle()
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        topBar(title = resString(2131558564), onBack = onBack)
        drawDivider()
        LazyColumn(Modifier.fillMaxSize()) {
            // One row per country in the state's list; the rows have no keys, so they are
            // identified by position.
            items(codes.value.countries) { code -> countryCodeRow(code, onSelected) }
        }
    }
}

/**
 * The whole row, at least 48dp tall, reacts to taps; the weighted spacer pushes the dial code to
 * the far end.
 */
@Composable
fun countryCodeRow(code: CountryCode, onSelected: (CountryCode) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
            .clickable { onSelected(code) }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(code.flag, style = AppTypography.titleMedium)
        Spacer(Modifier.width(8.dp))
        Text(code.countryName, style = AppTypography.titleMedium)
        Spacer(Modifier.weight(1f))
        Text(code.dialCode, style = AppTypography.titleMedium)
    }
}

/**
 * Adds the offsets to both bounds of each dimension, so negative values shrink them, and clamps
 * the results at 0; unbounded maximums stay unbounded. For example, width 0..100 with horizontal
 * -20 becomes 0..80, while an unbounded height stays unbounded.
 */
fun offsetConstraints(constraints: Long, horizontal: Int = 0, vertical: Int = 0): Long {
    val bounds = Constraints(constraints)
    val minWidth = (bounds.minWidth + horizontal).coerceAtLeast(0)
    var maxWidth = bounds.maxWidth
    if (maxWidth != Int.MAX_VALUE) maxWidth = (maxWidth + horizontal).coerceAtLeast(0)
    val minHeight = (bounds.minHeight + vertical).coerceAtLeast(0)
    var maxHeight = bounds.maxHeight
    if (maxHeight != Int.MAX_VALUE) maxHeight = (maxHeight + vertical).coerceAtLeast(0)
    return constraintsOf(minWidth, maxWidth, minHeight, maxHeight)
}



/**
 * The mask keeps the float's bits in the low 32, because a negative bit pattern such as -1.0f's
 * (0xBF800000) would otherwise sign-extend over the unit bits when converted to Long.
 */
fun packTextUnit(unitType: Long, value: Float): Long = unitType or (value.toBits().toLong() and 0xffffffffL)

/**
 * Two centred, dimmed lines: a fixed filing text, then a prefix followed by a tappable link.
 */
@Composable
fun ColumnScope.recordInfo() {
    val linkColor = MaterialTheme.colorScheme.primary
    val annotated = buildAnnotatedString {
        append("备案查询：")
        // The link opens through LinkAnnotation.Url; it is underlined in the theme's primary
        // colour and gets a 30%-alpha background while pressed.
        withLink(
            LinkAnnotation.Url(
                "https://beian.miit.gov.cn/",
                TextLinkStyles(
                    style = SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline),
                    pressedStyle = SpanStyle(
                        color = linkColor,
                        background = linkColor.copy(alpha = 0.3f),
                        textDecoration = TextDecoration.Underline
                    )
                )
            )
        ) {
            append("https://beian.miit.gov.cn/")
        }
    }
    // Both lines are centred through the ColumnScope receiver, so this can only be called inside a
    // Column.
    Text(
        "APP 备案号: 粤ICP备2000000000号-1A",
        Modifier.align(Alignment.CenterHorizontally),
        style = AppTypography.bodySmall.copy(color = Color.Black.copy(alpha = 0.6f))
    )
    Text(
        annotated,
        Modifier.align(Alignment.CenterHorizontally),
        style = AppTypography.bodySmall.copy(color = Color.Black.copy(alpha = 0.6f))
    )
}

/**
 * Picks a serializer for a generic class from its type-argument serializers, taken in order. Lists
 * and plain collections map to ArrayListSerializer, Set to the LinkedHashSet form and Map to the
 * LinkedHashMap form, while HashSet and HashMap keep their own forms. Arrays use the element
 * classifier, which is requested only for arrays. Any other class falls back to
 * constructSerializerForGivenTypeArgs. serializers must hold at least as many entries as the class
 * has type arguments, or indexing throws.
 */
@Suppress("UNCHECKED_CAST")
fun parametrizedSerializerFor(
    kClass: KClass<Any>,
    serializers: ArrayList<KSerializer<Any?>>,
    elementClassifierIfArray: () -> KClassifier?
): KSerializer<out Any?>? {
    var serializer: KSerializer<out Any?>? = when (kClass) {
        Collection::class, List::class, MutableList::class, ArrayList::class -> ArrayListSerializer(serializers[0])
        HashSet::class -> HashSetSerializer(serializers[0])
        Set::class, MutableSet::class, LinkedHashSet::class -> LinkedHashSetSerializer(serializers[0])
        HashMap::class -> HashMapSerializer(serializers[0], serializers[1])
        Map::class, MutableMap::class, LinkedHashMap::class -> LinkedHashMapSerializer(serializers[0], serializers[1])
        Map.Entry::class -> MapEntrySerializer(serializers[0], serializers[1])
        Pair::class -> PairSerializer(serializers[0], serializers[1])
        Triple::class -> TripleSerializer(serializers[0], serializers[1], serializers[2])
        else -> if (kClass.java.isArray) {
            ArraySerializer(elementClassifierIfArray() as KClass<Any>, serializers[0])
        } else {
            null
        }
    }
    if (serializer == null) {
        serializer = kClass.constructSerializerForGivenTypeArgs(*serializers.toTypedArray())
    }
    return serializer
}

/**
 * A 12dp, full-width grey band, used as a section gap.
 */
@Composable
fun spacerLine() {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(12.dp)
            .background(Color(0xFFF7F7F7), RectangleShape)
    )
}


/**
 * The holder is kept across recompositions and restored through its Saver. Its parent registry is
 * set again on every composition, so it always follows the current LocalSaveableStateRegistry.
 */
@Composable
fun rememberStateHolder(): SaveableStateHolderImpl {
    val holder = rememberSaveable(saver = SaveableStateHolderImpl.Saver) { SaveableStateHolderImpl() }
    holder.parentSaveableStateRegistry = LocalSaveableStateRegistry.current
    return holder
}



/**
 * Any rotation that isn't a multiple of 180 swaps width and height: 90 turns packSize(4000, 3000)
 * into packSize(3000, 4000), -90 swaps as well, and 0 or 180 return the input unchanged.
 */
fun rotateSize(rotationDegrees: Int, sizePacked: Long): Long {
    return if (rotationDegrees % 180 != 0) packSize((sizePacked and 0xffffffffL).toInt(), (sizePacked shr 32).toInt()) else sizePacked
}

/**
 * Masking the height keeps a negative height from sign-extending into the width bits; for example,
 * packSize(3, 5) is 0x0000_0003_0000_0005.
 */
fun packSize(w: Int, h: Int): Long = (h.toLong() and 0xffffffffL) or (w.toLong() shl 32)

/**
 * Tries the generated serializer first and falls back to kClass.serializer(), which throws for a
 * class it can't serialize.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
fun classSerializer(kClass: KClass<*>): KSerializer<*> {
    return classSerializerOrNull(kClass) ?: kClass.serializer()
}


/**
 * Looks the type up in the module and returns null when no serializer is found, instead of
 * throwing.
 */
fun serializerOrNullFor(module: SerializersModule, type: KType): KSerializer<Any?>? =
    module.serializerOrNull(type)

/**
 * Returns null when the class has no generated serializer.
 */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
fun classSerializerOrNull(kClass: KClass<*>): KSerializer<*>? = kClass.serializerOrNull()

/**
 * Resolves one serializer per type argument. In lenient mode, the return inside the map lambda
 * leaves the whole function with null at the first argument that has no serializer; in strict
 * mode, module.serializer throws instead. An empty list of type arguments yields an empty list.
 */
fun parameterSerializers(
    module: SerializersModule,
    typeArguments: List<KType>,
    failOnMissingTypeArgSerializer: Boolean
): List<KSerializer<Any?>>? {
    return if (!failOnMissingTypeArgSerializer) {
        typeArguments.map { serializerOrNullFor(module, it) ?: return null }
    } else {
        typeArguments.map { module.serializer(it) }
    }
}


/**
 * Reads the context from composition, so the text updates when the context's resources change;
 * formatArgs fill the resource's format placeholders.
 */
@Composable
fun resString(id: Int, vararg formatArgs: Any): String =
    LocalContext.current.resources.getString(id, *formatArgs)


/**
 * The no-argument form, for resources without placeholders.
 */
@Composable
fun resString(id: Int): String = LocalContext.current.resources.getString(id)

/**
 * The 4dp spacer comes before the Row and so goes into the caller's layout: in a Column, each call
 * adds its own gap above the row. The fixed 12dp spacer keeps a minimum gap, while the weighted
 * one pushes the value to the right edge.
 */
@Composable
fun labelValueRow(title: String, value: String) {
    Spacer(modifier = Modifier.height(4.dp))
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
        Text(title, style = AppTypography.bodySmall.copy(color = AppColors.TextSecondary))
        Spacer(modifier = Modifier.width(12.dp))
        Spacer(modifier = Modifier.weight(1f))
        // Blank values, including whitespace-only ones, show as "-".
        Text(if (value.isBlank()) "-" else value, style = AppTypography.bodySmall)
    }
}

/**
 * Formats epoch milliseconds in the default locale and time zone, so the same value prints
 * differently in different zones. A new formatter is made per call, so no instance is shared
 * between threads; a value the formatter rejects gives "--".
 */
fun formatTime(timeMs: Long): String {
    val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    return try { fmt.format(timeMs) } catch (_: IllegalArgumentException) { "--" }
}

/**
 * Uses the first semantics node whatever its merge setting; the !! means the layout node must have
 * a semantics node and collapsed semantics, or a NullPointerException is thrown.
 */
fun semanticsNodeOf(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
    val outerSemanticsNode = findSemanticsNode(layoutNode, mergingOnly = false)!!
    return SemanticsNode(outerSemanticsNode.node, mergingEnabled, layoutNode, layoutNode.collapsedSemantics!!)
}

/**
 * Lowercase hex without leading zeros: 255 gives "ff", and negatives print their 32-bit two's
 * complement, so -1 gives "ffffffff". Zero is handled first because trimming would otherwise
 * remove every digit.
 */
fun hexString(value: Int): String {
    if (value == 0) return "0"
    val digits = "0123456789abcdef"
    val out = CharArray(8)
    repeat(8) {
        val d = (value shr (28 - 4 * it)) and 0xf
        out[it] = digits[d]
    }
    // trim leading zeros
    var start = 0
    while (start < 8 && out[start] == '0') start++
    return String(out, start, 8 - start)
}


/**
 * Width comes from the high half and height from the low half, so packSize(1920, 1080) gives
 * "1920x1080".
 */
fun sizeToString(sizePacked: Long): String {
    val w = (sizePacked shr 32).toInt()
    val h = (sizePacked and 0xffffffffL).toInt()
    return "${w}x${h}"
}

/**
 * Subclasses supply previousBoundary and nextBoundary, with -1 meaning there is none; the e_2
 * methods b and g forward to them unchanged, while t and u add a second lookup beyond the first.
 */
abstract class BoundaryFinder : e_2 {

    abstract fun previousBoundary(offset: Int): Int

    abstract fun nextBoundary(offset: Int): Int

    override fun b(offset: Int): Int = nextBoundary(offset)

    override fun g(offset: Int): Int = previousBoundary(offset)

    // -1 when there is no boundary before the found one either
    override fun t(offset: Int): Int {
        // With boundaries at 0, 5 and 10, t(7) finds 5 and then 0 before it, so it returns 5; t(3)
        // finds 0, but nothing lies before 0, so it returns -1.
        val boundary = previousBoundary(offset)
        if (boundary == -1) return -1
        return if (previousBoundary(boundary) == -1) -1 else boundary
    }

    /**
     * Mirror of t going forward: with boundaries at 0, 5 and 10, u(2) returns 5 because 10 follows
     * it, while u(7) finds 10, which has no boundary after it, so it returns -1.
     */
    override fun u(offset: Int): Int {
        val boundary = nextBoundary(offset)
        if (boundary == -1) return -1
        return if (nextBoundary(boundary) == -1) -1 else boundary
    }
}

/**
 * A swap record card. Read-only rows (no onClick) start with a status header, while clickable rows
 * end with a link-styled footer. The card is clickable either way; without onClick a tap does
 * nothing.
 */
@Composable
fun swapRecordRow(
    record: SwapRecord,
    onClick: ((SwapRecord) -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.CardBackground, RoundedCornerShape(4.dp))
            .clip(RoundedCornerShape(4.dp))
            .clickable { onClick?.invoke(record) }
            .padding(12.dp)
    ) {
        val status = record.status
        // The status header is only shown for read-only rows
        if (onClick == null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Statuses with ordinal 2 and 3 share an icon and differ only in tint and text;
                // any other ordinal throws.
                val iconRes = when (status.ordinal) {
                    0 -> 2131165326
                    1 -> 2131165327
                    2, 3 -> 2131165316
                    else -> throw NoWhenBranchMatchedException()
                }
                val tint = when (status.ordinal) {
                    0 -> AppColors.StatusNormal
                    1 -> AppColors.StatusNormal
                    2 -> AppColors.StatusWarning
                    3 -> AppColors.Primary
                    else -> throw NoWhenBranchMatchedException()
                }
                Icon(painterResource(iconRes), "", Modifier.size(18.dp), tint)
                Spacer(Modifier.width(8.dp))
                val statusText = when (status.ordinal) {
                    0 -> resString(2131558845)
                    1 -> resString(2131558850)
                    2 -> resString(2131558842)
                    3 -> resString(2131558851)
                    else -> throw NoWhenBranchMatchedException()
                }
                Text(statusText, style = AppTypography.titleMedium)
            }
        }
        Spacer(Modifier.height(8.dp))
        labelValueRow(resString(2131558482), record.uid.toString())
        labelValueRow(resString(2131558821), record.sn)
        labelValueRow(resString(2131558820), record.cabinetSn)
        labelValueRow(resString(2131558473), record.outBatterySn)
        labelValueRow(resString(R.string.cabinet_swap_battery_in), record.inBatterySn)
        // The error row appears only for FAIL records that actually carry an error description.
        if (status == SwapStatus.FAIL) {
            record.errorDesc?.let { labelValueRow(resString(2131558607), it) }
        }
        // Clickable rows get a trailing text and arrow, right-aligned by the weighted spacer, in
        // place of the status header.
        if (onClick != null) {
            Spacer(Modifier.height(8.dp))
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.weight(1f))
                Text(
                    resString(2131558491),
                    style = AppTypography.bodySmall.copy(color = AppColors.Primary)
                )
                Spacer(Modifier.width(4.dp))
                Icon(
                    ImageVector.vectorResource(2131165352),
                    resString(2131558493),
                    Modifier.size(12.dp),
                    AppColors.Primary
                )
            }
        }
    }
}

/** 换电记录页面 */
@Composable
fun swapRecordScreen(
    onBack: () -> Unit,
    viewModel: SwapRecordViewModel = hiltViewModel(),
    onGoErrorDetail: (String, String) -> Unit
) {
    // Binds the swap record view model's state and its search, refresh and load-more methods to
    // swapRecordContent, and passes navigation to the error detail through from the caller.
    val listInfo by viewModel.uiState.collectAsStateWithLifecycle()
    swapRecordContent(
        onBack = onBack,
        listInfo = listInfo,
        onSearch = viewModel::search,
        onGoErrorDetail = onGoErrorDetail,
        onRefresh = viewModel::refresh,
        onLoadMore = viewModel::loadMore
    )
}

@Composable
fun swapRecordContent(
    onBack: () -> Unit,
    listInfo: SwapRecordListInfo,
    onSearch: (String) -> Unit,
    onGoErrorDetail: (String, String) -> Unit,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit
) {
    // Creates its own search text state and shows a spinner, an empty message and the
    // pull-to-refresh list on top of each other in a centred Box.
    listInfo.toString()
    val context = LocalContext.current
    val view = LocalView.current
    // As in transactionContent, the system bar styling is posted to run after composition, again
    // on each recomposition.
    view.post { applySystemBarStyle(context, view) }
    // The search text is taken from listInfo.keyword only once, because remember has no key; after
    // that, the typed text is the source.
    val keyword = remember { mutableStateOf(listInfo.keyword) }
    // imePadding keeps the list above the on-screen keyboard while the search field has focus.
    Column(Modifier.fillMaxSize().statusBarsPadding().imePadding()) {
        topBar(title = resString(2131558612), onBack = onBack)
        // Every keystroke updates the field and calls onSearch straight away, with no debounce
        // here.
        searchBar(
            resString(2131558763),
            keyword.value ?: "",
            { text ->
                keyword.value = text
                onSearch(text)
            },
            4
        )
        drawDivider()
        Box(
            Modifier.fillMaxSize().background(AppColors.PageBackground, RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            val isLoading = listInfo.isLoading
            // The spinner is centred over the list while loading; the empty message appears only
            // when loading has finished and there are no records, so the two never show together.
            if (isLoading) {
                CircularProgressIndicator(color = AppColors.Primary)
            }
            if (listInfo.records.isEmpty() && !isLoading) {
                Text(
                    resString(2131558760),
                    Modifier.padding(horizontal = 16.dp),
                    style = AppTypography.bodyMedium.copy(color = AppColors.TextSecondary)
                )
            }
            // The list is composed last, so it draws above the spinner and the empty text.
            PullToRefreshBox(isRefreshing = listInfo.isRefreshing, onRefresh = onRefresh) {
                swapRecordList(listInfo, onGoErrorDetail, onLoadMore)
            }
        }
    }
}

/**
 * An operation log card. Operation and platform texts are resolved with the current context, and
 * the result row maps true, false and null to success, failure and unknown texts.
 */
@Composable
fun operationLogItem(log: OperationLog) {
    val context = LocalContext.current
    Column(
        Modifier
            .fillMaxWidth()
            .background(AppColors.CardBackground, RoundedCornerShape(12.dp))
            .padding(16.dp)
    ) {
        infoItem(resString(R.string.cabinet_log_operation), log.operation.resolveText(context))
        infoItem(resString(2131558782), log.desc)
        // The door row is left out for operations on the whole cabinet.
        log.cabinId?.let { infoItem(resString(R.string.cabinet_log_door), it) }
        infoItem(resString(2131558466), log.opName)
        infoItem(resString(R.string.cabinet_log_platform), log.platform.resolveText(context))
        infoItem(resString(2131558752), resString(when (log.isSuccess) { true -> R.string.cabinet_log_success; false -> R.string.cabinet_log_failed; null -> R.string.cabinet_log_unknown }))
        infoItem(resString(R.string.cabinet_log_time), log.time)
    }
}

@Composable
fun operationLogScreen(
    onBack: () -> Unit,
    viewModel: OperationLogViewModel = hiltViewModel()
) {
    // Passes the operation log view model's refresh and load-more methods to the stateless content
    // with its state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    operationLogContent(uiState, viewModel::refresh, viewModel::loadMore, onBack)
}

@Composable
fun operationLogContent(
    uiState: OperationLogUiState,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
    onBack: () -> Unit
) {
    // The same layout as the transaction screen: top bar, divider, then a refreshable paging list
    // of log cards.
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        topBar(title = resString(2131558731), onBack = onBack)
        drawDivider()
        pagingList(
            modifier = Modifier.fillMaxSize().background(AppColors.PageBackground, RectangleShape),
            isFinished = uiState.isFinished,
            items = uiState.logs,
            key = { it.hashCode() },
            itemContent = { log -> operationLogItem(log) },
            onLoadMore = onLoadMore,
            onRefresh = onRefresh,
            isRefreshing = uiState.isRefreshing
        )
    }
}

/** One label and value line of a record card. */
@Composable
fun infoItem(title: String, value: String) = labelValueRow(title, value)

/** A search field: [value] (or [hint] while empty), every edit to [onValueChange]; [maxLines] lines at most. */
@Composable
fun searchBar(hint: String, value: String, onValueChange: (String) -> Unit, maxLines: Int) {
    // The field is controlled: it shows value and reports edits only through onValueChange, so a
    // caller that doesn't store the new text freezes the field.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        placeholder = { Text(hint) },
        maxLines = maxLines,
    )
}

/** The swap records of a record search, each opening its order's detail through [onGoErrorDetail] (phone, order). */
@Composable
fun swapRecordList(listInfo: SwapRecordListInfo, onGoErrorDetail: (String, String) -> Unit, onLoadMore: () -> Unit) {
    LazyColumn(
        Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Rows are keyed by orderSn; a tap passes the record's phone and its orderSn as a string,
        // in that order.
        items(listInfo.records, key = { it.orderSn }) { record ->
            swapRecordRow(record) { onGoErrorDetail(it.phone, it.orderSn.toString()) }
        }
        // A trailing item is added only while there is more data and the list isn't empty. Its
        // effect runs when that item is composed, usually when it scrolls into view, and again
        // each time the record count changes, so each new page asks for one more load.
        if (listInfo.hasMoreData && listInfo.records.isNotEmpty()) {
            item { LaunchedEffect(listInfo.records.size) { onLoadMore() } }
        }
    }
}

/**
 * A cabinet's swap records: all of them or the successful ones only ([onSelect] switches), as
 * [content] rows, pulled down to refresh through [onRefresh], paged through [onLoadMore].
 */
@Composable
fun cabinetSwapRecordList(
    onBack: () -> Unit,
    info: SwapRecordListInfo,
    onSelect: (SwapRecordType) -> Unit,
    content: @Composable (SwapRecord) -> Unit,
    onRefresh: () -> Unit,
    onLoadMore: () -> Unit,
) {
    // The top bar and tabs stay fixed above a pull-to-refresh paging list of the chosen record
    // type.
    Column(Modifier.fillMaxSize().statusBarsPadding().background(AppColors.PageBackground)) {
        topBar(title = resString(R.string.cabinet_swap_records), onBack = onBack)
        // The selected tab is the record type's ordinal, so the tab order below must match the
        // order of ALL and SUCCESS in the enum.
        TabRow(selectedTabIndex = info.recordType.ordinal) {
            listOf(SwapRecordType.ALL, SwapRecordType.SUCCESS).forEach { type ->
                Tab(
                    selected = info.recordType == type,
                    onClick = { onSelect(type) },
                    text = { Text(resString(if (type == SwapRecordType.ALL) R.string.cabinet_records_all else R.string.cabinet_records_success)) },
                )
            }
        }
        // pagingList is told the list is finished exactly when the state reports no more data.
        pagingList(
            modifier = Modifier.fillMaxSize(),
            isFinished = !info.hasMoreData,
            items = info.list,
            key = { it.orderSn },
            itemContent = content,
            onLoadMore = onLoadMore,
            onRefresh = onRefresh,
            isRefreshing = info.isRefreshing,
        )
    }
}

/** The swap records of the route's cabinet ("sn"), with [recordContent] as their rows. */
@Composable
fun cabinetSwapRecordScreen(onBack: () -> Unit, viewModel: SwapRecordViewModel, recordContent: @Composable (SwapRecord) -> Unit) {
    // Every callback goes through SwapRecordAction. Selecting a tab passes that type's ordinal,
    // refresh passes the current type's ordinal, and load more passes the fixed code 2.
    val info by viewModel.uiState.collectAsStateWithLifecycle()
    cabinetSwapRecordList(
        onBack = onBack,
        info = info,
        onSelect = { type -> SwapRecordAction(viewModel, type.ordinal).invoke() },
        content = recordContent,
        onRefresh = { SwapRecordAction(viewModel, info.recordType.ordinal).invoke() },
        onLoadMore = { SwapRecordAction(viewModel, 2).invoke() },
    )
}
