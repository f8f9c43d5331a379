/*
 * Supplies lazy-list item keys for swap record rows, so rows keep their state as the list changes.
 */
package shared

import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord.SwapRecord

/** The key of a record row, by kind. 29: a swap record row of the abnormal records is keyed by its order number. */
class RecordKeyFunction(private val kind: Int) : (Any) -> Any {
    /**
     * Every item must be a SwapRecord, and each orderSn must be unique within the list, as
     * lazy-list keys must be.
     */
    override fun invoke(item: Any): Any = (item as SwapRecord).orderSn
}
