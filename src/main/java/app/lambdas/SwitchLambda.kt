/*
 * Dispatches on caseId to one of many small functions, each needing one captured object such as a
 * view model, serializer, descriptor or activity. Each call casts captured and input to the types
 * its case expects, so both must match the caseId or the call fails with ClassCastException. Most
 * cases return Unit and act through side effects. These include updating state flows, launching
 * coroutines in a view model's scope, building serial descriptors, and configuring navigation and
 * lazy lists. Any caseId not listed is handled as a map marker click.
 */
package app.lambdas

import android.app.Activity
import android.content.Intent

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

import com.dorravan.swapop.ui.LoginNavigator as AppState
import com.dorravan.swapop.ui.features.workspace.battery.query.BatteryQueryTask
import com.dorravan.swapop.ui.features.workspace.battery.query.BatteryQueryViewModel
import com.dorravan.swapop.ui.features.workspace.battery.transaction.TransactionViewModel as BatteryTransactionViewModel
import com.dorravan.swapop.ui.features.workspace.battery.transaction.TransactionType
import com.dorravan.swapop.ui.features.workspace.battery.transaction.refresh
import app.dynamic.MessageWithArgs
import app.ui.compose.ComposeUtils
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.ErrorDetailInfo
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.ErrorDetailItemContent
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.IndexedContentTypeFunction
import com.dorravan.swapop.ui.features.workspace.user.errorrecord.errordetail.listSpacerItem
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.PlansAndCouponsViewModel
import com.dorravan.swapop.ui.features.workspace.user.plansandcoupons.UserPlanAndCouponLoadLambda
import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.CouponType
import com.dorravan.swapop.ui.features.workspace.user.sendcoupon.SendCouponViewModel
import com.dorravan.swapop.ui.features.workspace.user.viewotp.ViewOtpViewModel
import com.dorravan.swapop.ui.features.workspace.user.viewotp.requestOtpAction
import com.amap.api.maps.model.Marker
import com.dorravan.swapop.ui.features.map.CabinetOnMap as MapMarkerItem
import com.dorravan.swapop.ui.features.map.MapViewModel
import com.dorravan.swapop.ui.widget.countrycodechooser.CountryCodeChooserActivity
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.MyCabinetsSearchTask
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.MyCabinetsViewModel
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailActionTask
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailContent
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailItem
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailItemContent
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailItemContentType
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailItemKey
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailLazyItem
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinetDetailViewModel
import com.renmerix.map.gd_compose.MapApplier

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import serialization.TripleSerializer
import coil.disk.k_2 as DiskLruCache

import timber.log.Timber

/**
 * 按 caseId 分派的合并 lambda，captured 为其捕获的对象。
 */
@OptIn(InternalSerializationApi::class)
class SwitchLambda(val caseId : Int, val captured : Any?): (Any?) -> Any? {
    override fun invoke(input : Any?): Any? {
        return when (caseId) {
            0 -> {
                val builder = input as ClassSerialDescriptorBuilder
                // Element order fixes the indices: "type" is index 0 and "value" is index 1.
                builder.element("type", String.serializer().descriptor)
                // The value element's name embeds the base class's simple name, and its kind is
                // contextual. A base class named Shape gives
                // kotlinx.serialization.Polymorphic<Shape>. A null simpleName, as for anonymous
                // classes, is concatenated as the text null.
                builder.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + (captured as PolymorphicSerializer<*>).baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                Unit
            }

            1 -> {
                val index = input as Int
                val descriptor = captured as SerialDescriptor
                // Formats one element as its name plus the serial name of its descriptor, so an
                // element named id of type Int gives "id: kotlin.Int". The index must lie in 0
                // until elementsCount, otherwise the descriptor throws.
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }

            2 -> Unit

            3 -> {
                val index = input as Int
                val descriptor = captured as SerialDescriptor
                // Same formatting as case 1.
                descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).serialName
            }

            4 -> {
                val builder = input as ClassSerialDescriptorBuilder
                val serializer = captured as TripleSerializer<*, *, *>
                // Declared in this order so first, second and third get indices 0, 1 and 2, each
                // described by the matching component serializer.
                builder.element("first", serializer.aSerializer.descriptor)
                builder.element("second", serializer.bSerializer.descriptor)
                builder.element("third", serializer.cSerializer.descriptor)
                Unit
            }

            5 -> {
                val receiver = input as SemanticsPropertyReceiver
                // Gives the node the captured text as its accessibility description and announces
                // it as an image.
                receiver.contentDescription = captured as String
                receiver.role = Role.Image
                Unit
            }

            6 -> {
                (captured as DiskLruCache).hasJournalErrors = true
                Unit
            }

            7 -> {
                val builder = input as NavOptionsBuilder
                // Pops the back stack down to the graph's start destination and saves the popped
                // entries' state. launchSingleTop avoids stacking a second copy of the target on
                // top, and restoreState brings back any state saved earlier for that destination.
                builder.popUpTo((captured as AppState).navController.graph.findStartDestination().id) { saveState = true }
                builder.launchSingleTop = true
                builder.restoreState = true
                Unit
            }

            8 -> {
                val marker = input as MapMarkerItem
                val viewModel = captured as MapViewModel
                Timber.d("")
                val markers = viewModel.state.value.cabinets
                // 只保留与所选标记 id 相同的标记
                val list = ArrayList<MapMarkerItem>()
                // The resulting list is empty when no cabinet matches and holds several entries
                // when ids repeat.
                for (item in markers) {
                    if (item.id == marker.id) {
                        list.add(item)
                    }
                }
                // update retries the copy if the value changed concurrently, and only
                // selectedCabinets is replaced.
                viewModel.mutableState.update { it.copy(selectedCabinets = list) }
                Unit
            }

            9 -> {
                (captured as () -> Any?).invoke()
                Unit
            }

            10 -> {
                val text = input as String
                val viewModel = captured as BatteryQueryViewModel
                // Starts the query in the view model's scope with the typed text and returns at
                // once. The task runs asynchronously and is cancelled along with that scope.
                viewModel.viewModelScope.launch(block = BatteryQueryTask(viewModel, text, null))
                Unit
            }


            // update runs synchronously before the refresh, so uiState already holds the new type when
            // the load starts.
            11 -> {
                val type = input as TransactionType
                val viewModel = captured as BatteryTransactionViewModel
                viewModel.uiState.update { it.copy(filter = it.filter.copy(type = type)) }
                viewModel.refresh()
                Unit
            }


            12 -> {
                val text = input as String
                val viewModel = captured as MyCabinetsViewModel
                // Resets paging to page 1 and selectedIndex to -1 before launching, so the search
                // task starts from these values.
                viewModel.page = 1
                viewModel.selectedIndex = -1
                viewModel.viewModelScope.launch(block = MyCabinetsSearchTask(viewModel, text, null))
                Unit
            }

            13 -> {
                val index = input as Int
                val viewModel = captured as CabinetDetailViewModel
                val cabinetId = viewModel.uiState.value.cabinetId
                // When no cabinet id is loaded yet, the action is skipped silently; otherwise the
                // task runs on the IO dispatcher with the chosen index.
                if (cabinetId != null) {
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = CabinetDetailActionTask(cabinetId, index, viewModel, null))
                }
                Unit
            }

            14 -> {
                val scope = input as LazyListScope
                val items = (captured as CabinetDetailContent).items
                val keySelector: (Any) -> Any = { (it as CabinetDetailItem).id }
                // Wraps the row content as a tracked composable lambda so it can be invoked with
                // the current composer for each index below.
                val itemContent = composableLambdaInstance(-632812321, true, CabinetDetailItemContent(items))
                // Emits one row per item, keyed by the item's id and given a per-item content
                // type, then appends one trailing item after all rows. Ids must be unique, since
                // lazy lists reject duplicate keys.
                scope.items(
                    items.size,
                    CabinetDetailItemKey(keySelector, items),
                    CabinetDetailItemContentType(items),
                ) { index -> itemContent.invoke(this, index, currentComposer, 0) }
                scope.item(content = CabinetDetailLazyItem)
                Unit
            }

            15 -> {
                val scope = input as LazyListScope
                val info = captured as ErrorDetailInfo
                // Lays out a header built from uiState, then one row per error item, then a spacer
                // last. A null key makes the list fall back to position-based keys, so rows are
                // identified by index.
                scope.item(content = { ComposeUtils.ErrorDetailContent(info.uiState) })
                val items = info.items
                scope.items(
                    items.size,
                    null,
                    { index -> IndexedContentTypeFunction(items, index) },
                ) { index -> ErrorDetailItemContent(items, index) }
                scope.item(content = listSpacerItem)
                Unit
            }

            16 -> {
                val text = input as String
                val viewModel = captured as PlansAndCouponsViewModel
                // Launches the load for the entered text in the view model's scope; the call
                // returns before loading finishes.
                viewModel.viewModelScope.launch { viewModel.UserPlanAndCouponLoadLambda(text) }
                Unit
            }

            17 -> {
                val type = input as CouponType
                val viewModel = captured as SendCouponViewModel
                // Only selectedType changes; copy carries the rest of the state over.
                viewModel.stateFlow.update { it.copy(selectedType = type) }
                Unit
            }

            18 -> {
                val text = input as String
                val viewModel = captured as ViewOtpViewModel
                // 输入为空白时更新状态，否则发起查询
                if (text.isBlank()) {
                    // isBlank is true for an empty or whitespace-only string, so such input only
                    // sets a message and sends no request.
                    viewModel.stateFlow.update { it.copy(msg = MessageWithArgs(2131558763)) }
                } else {
                    viewModel.viewModelScope.launch { viewModel.requestOtpAction(text) }
                }
                Unit
            }

            // The caller reads the chosen code from the "COUNTRY_CODE" extra. setResult must come
            // before finish for the result to be delivered.
            19 -> {
                val code = input as String
                val intent = Intent()
                intent.putExtra("COUNTRY_CODE", code)
                val activity: Activity = captured as CountryCodeChooserActivity
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
                Unit
            }

            else -> {
                // Unlike most cases, this returns whatever onMarkerClick returns, so the click
                // result reaches the caller.
                MapApplier.onMarkerClick(captured as MapApplier, input as Marker)
            }

        }
    }
}
