/*
 * Returns the item's id whatever the kind and index, so ids must differ within one list, as
 * Compose lazy lists require unique keys.
 */
package common

import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.CabinetItemData

/** The key of a list row, by kind. 7: a cabinet row of My cabinets is keyed by the cabinet's id. */
class KeyFunction(private val kind: Int) : (Int, CabinetItemData) -> Any {
    override fun invoke(index: Int, item: CabinetItemData): Any = item.id
}
