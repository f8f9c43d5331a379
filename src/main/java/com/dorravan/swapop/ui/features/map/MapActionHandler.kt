package com.dorravan.swapop.ui.features.map

import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.CabinetContentTypeWrapper
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.CabinetItemContent
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.CabinetKeyWrapper
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.ListFooter
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecordState
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.PutOnShelfImageTask
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.ErrorRecordContentTypeWrapper
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.ErrorRecordItemContent
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.ErrorRecordKeyWrapper
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.ErrorRecordSingletons
import common.KeyFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import shared.RecordKeyFunction

/**
 * Single-argument actions: mode 0 selects a map item and then updates the sheet,
 * mode 1 fills the cabinet list, mode 2 starts the shelf image task once permission is granted,
 * every other mode fills the error record list.
 */
class MapActionHandler : (Any?) -> Any? {
    private val mode: Int
    private val handler: Any?
    private val host: Any?
    private val payload: Any?

    constructor(handler: Any?, host: Any?, payload: Any?, mode: Int) {
        // This constructor takes handler before host; the second swaps them and requires a
        // function-typed handler.
        this.mode = mode
        this.handler = handler
        this.host = host
        this.payload = payload
    }

    constructor(host: Any?, handler: (Any?) -> Any?, payload: Any?, mode: Int) {
        this.mode = mode
        this.host = host
        this.handler = handler
        this.payload = payload
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                // The item handler runs before the sheet update is launched, so the selection is
                // recorded first.
                val item = value as MapItem
                (handler as (Any?) -> Any?).invoke(item)
                val launch = ScaffoldStateLaunch(payload as BottomSheetScaffoldState)
                (host as CoroutineScope).launch(block = launch)
                return Unit
            }
            1 -> {
                val lazyListScope = value as LazyListScope
                val keyFunction = KeyFunction(7)
                // In this mode host is the cabinet list and handler is the per-cabinet callback.
                val cabinets = host as List<Any?>
                val size = cabinets.size
                val keyWrapper = CabinetKeyWrapper(keyFunction, cabinets)
                val contentTypeWrapper = CabinetContentTypeWrapper(cabinets)
                val itemContent = CabinetItemContent(cabinets, handler as (Any?) -> Any?, cabinets)
                // Adds one lazy item per cabinet, then the footer, so the footer is always last.
                // An empty list shows only the footer.
                lazyListScope.items(
                    size,
                    keyWrapper,
                    contentTypeWrapper,
                    composableLambdaInstance(-1091073711, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
                val footer = ListFooter(payload as () -> Unit, 0)
                lazyListScope.item(
                    content = composableLambdaInstance(1379148154, true, footer) as @Composable LazyItemScope.() -> Unit
                )
                return Unit
            }
            2 -> {
                // The value is the permission result; false starts no task and still returns Unit.
                if (value as Boolean) {
                    val task = PutOnShelfImageTask(handler as (Any?) -> Any?, payload as Uri)
                    (host as CoroutineScope).launch(block = task)
                }
                return Unit
            }
            else -> {
                val lazyListScope = value as LazyListScope
                // In this mode handler is the record state and host is a two-argument callback.
                val records = (handler as SwapRecordState).records
                val keyFunction = RecordKeyFunction(29)
                val size = records.size
                val keyWrapper = ErrorRecordKeyWrapper(keyFunction, records)
                val contentTypeWrapper = ErrorRecordContentTypeWrapper(records)
                val itemContent = ErrorRecordItemContent(records, host as (Any?, Any?) -> Any?)
                lazyListScope.items(
                    size,
                    keyWrapper,
                    contentTypeWrapper,
                    composableLambdaInstance(-632812321, true, itemContent) as @Composable LazyItemScope.(Int) -> Unit
                )
                val footer = ListFooter(payload as () -> Unit, 1)
                lazyListScope.item(
                    content = composableLambdaInstance(1979946088, true, footer) as @Composable LazyItemScope.() -> Unit
                )
                // Order sets the list: records, then the footer, then the end item.
                lazyListScope.item(content = ErrorRecordSingletons.endItem)
                return Unit
            }
        }
    }
}
