/*
 * Names a cabinet detail's pages and aliases the cabin list's key, content-type, content and
 * action helpers; cabinetDetailItems builds the rows by handing the doors to SwitchLambda.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.annotation.StringRes
import androidx.compose.foundation.lazy.LazyListScope
import com.dorravan.swapop.R
import app.lambdas.SwitchLambda

/** The pages of a cabinet's detail, as its tabs name them. */
enum class CabinetItem(@StringRes val titleRes: Int) {
    BASIC_INFO(R.string.cabinet_tab_basic),
    CABINS(R.string.cabinet_tab_cabins),
    RECORDS(R.string.cabinet_tab_records),
    OPERATIONS(R.string.cabinet_tab_operations),
}

// One door of the cabin list under the name the list's keys use.
typealias CabinetDetailItem = CabinState

// The cabin list's key, content type and row content per index.
typealias CabinetDetailItemKey = ItemKeyAtIndex
typealias CabinetDetailItemContentType = ItemContentTypeAtIndex
typealias CabinetDetailItemContent = ItemContentRenderer

/** The action of a door's card: an operation and its reason, carried out for that door. */
internal typealias CabinetItemAction = ActionButtonContent

/** The doors the cabin list shows. */
class CabinetDetailContent(val items: List<Any>)

/** The cabin list's rows: one card per door, then the bottom spacer. */
fun LazyListScope.cabinetDetailItems(info: CabinListInfo) {
    /**
     * The doors go in as info.list, held as List<Any>, so their element type is not checked until
     * the rows read them.
     */
    SwitchLambda(14, CabinetDetailContent(info.list)).invoke(this)
}
