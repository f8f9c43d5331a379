/*
 * Runs one of several single-argument actions, chosen by an integer mode fixed at construction,
 * and casts the three untyped stored references to whatever that mode needs. Mode 0 passes a map
 * item to a handler and then launches a coroutine that expands the bottom sheet. Modes 1 and 3 add
 * rows and a footer to a LazyListScope, and mode 3 also adds a trailing spacer. Mode 2 starts the
 * shelf image task only when it is given true, and any other mode does nothing. Every path returns
 * Unit, and a mismatch between mode and the stored references throws only when invoke runs.
 */
package com.dorravan.swapop.ui.features.map

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.CabinetContentTypeWrapper
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.CabinetItemData
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.CabinetKeyWrapper
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.ListFooter
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetItemRenderer
import common.KeyFunction
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordState
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.lazyItemContent
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.PutOnShelfImageTask
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.ErrorRecordContentTypeWrapper
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.ErrorRecordItemContent
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.ErrorRecordKeyWrapper
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.listSpacerItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import shared.RecordKeyFunction

/**
 * Single-argument actions: mode 0 selects a map item and then updates the sheet,
 * mode 1 fills the cabinet list, mode 2 starts the shelf image task once permission is granted,
 * every other mode fills the error record list.
 */
@OptIn(ExperimentalMaterial3Api::class)
class MapActionHandler : (Any?) -> Any? {
    /**
     * Set once by either constructor; only 0 to 3 do anything, and any other value makes invoke
     * return Unit at once.
     */
    private val mode: Int
    /**
     * Its expected type depends on mode: a function for modes 0, 1 and 2, and a SwapRecordState
     * for mode 3.
     */
    private val handler: Any?
    private val host: Any?
    private val payload: Any?

    constructor(handler: Any?, host: Any?, payload: Any?, mode: Int) {
        this.mode = mode
        this.handler = handler
        this.host = host
        this.payload = payload
    }

    /**
     * Fills the same fields as the first constructor, with host and handler swapped in the
     * parameter list and handler typed as a function, so this path can only store a function
     * there.
     */
    constructor(host: Any?, handler: (Any?) -> Any?, payload: Any?, mode: Int) {
        this.mode = mode
        this.host = host
        this.handler = handler
        this.payload = payload
    }

    /**
     * Generic casts such as List<CabinetItemData> are unchecked, so a wrong element type passes
     * here and only fails when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                // The handler runs synchronously before the launch, so whatever it changes is
                // already in place when the expanding coroutine starts.
                val item = value as MapItem
                (handler as (Any?) -> Any?).invoke(item)
                // In this mode payload must be a BottomSheetScaffoldState; the launched body calls
                // expand on its bottom sheet.
                val launch = ScaffoldStateLaunch(payload as BottomSheetScaffoldState)
                (host as CoroutineScope).launch(block = launch)
                return Unit
            }
            1 -> {
                val lazyListScope = value as LazyListScope
                val keyFunction = KeyFunction(7)
                // In this mode host holds the cabinet list, and its size fixes the row count, so
                // indices 0 until size go to the key, content type and content functions.
                val cabinets = host as List<CabinetItemData>
                val size = cabinets.size
                val keyWrapper = CabinetKeyWrapper(keyFunction, cabinets)
                val contentTypeWrapper = CabinetContentTypeWrapper(cabinets)
                // The argument of each row's callback is passed unchanged to handler.
                val itemContent = cabinetItemRenderer(cabinets, { (handler as (Any?) -> Any?).invoke(it) }, cabinets)
                lazyListScope.items(
                    size,
                    keyWrapper,
                    contentTypeWrapper,
                    itemContent
                )
                // payload is the footer's callback; the footer is added after all cabinet rows, so
                // it is always the last item.
                val footer = ListFooter(payload as () -> Unit, 0)
                lazyListScope.item(
                    content = footer.asItem()
                )
                return Unit
            }
            2 -> {
                // A false value starts nothing and still returns Unit; a non-Boolean value throws
                // at this cast.
                if (value as Boolean) {
                    // The task takes handler and the Uri in payload, and it runs in host's
                    // coroutine scope.
                    val task = PutOnShelfImageTask(handler as (Any?) -> Any?, payload as Uri)
                    (host as CoroutineScope).launch(block = task)
                }
                return Unit
            }
            3 -> {
                val lazyListScope = value as LazyListScope
                // The records are read once per invocation, so the rows match the state at the
                // time of this call.
                val records = (handler as SwapRecordState).records
                val keyFunction = RecordKeyFunction(29)
                val size = records.size
                val keyWrapper = ErrorRecordKeyWrapper(keyFunction, records)
                val contentTypeWrapper = ErrorRecordContentTypeWrapper(records)
                // In this mode host is a two-argument function, and each row's order number and
                // phone are passed straight to it.
                val onGoErrorDetail = host as (Any?, Any?) -> Any?
                val itemContent: @Composable LazyItemScope.(Int) -> Unit =
                    { index -> ErrorRecordItemContent(records, index) { orderSn, phone -> onGoErrorDetail(orderSn, phone) } }
                lazyListScope.items(
                    size,
                    keyWrapper,
                    contentTypeWrapper,
                    itemContent
                )
                // The list's end asks for the next page as it comes into view.
                val footer = lazyItemContent(1, payload as () -> Unit)
                lazyListScope.item(
                    content = footer
                )
                // The spacer is added after the paging footer, so it is the final item of the
                // list.
                lazyListScope.item(content = listSpacerItem)
                return Unit
            }
            else -> return Unit
        }
    }
}
