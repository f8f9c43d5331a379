package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.foundation.lazy.LazyListScope
import app.lambdas.SwitchLambda

// One door of the cabin list under the names the list's rows, keys and cards use.
typealias CabinetItem = CabinState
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
    SwitchLambda(14, CabinetDetailContent(info.list)).invoke(this)
}
