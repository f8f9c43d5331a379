package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets

// Maps a list index to the key built from the index and its item.
class CabinetItemKey(
    private val key: (Int, CabinetItemData) -> Any,
    private val items: List<CabinetItemData>
) : (Int) -> Any {
    /**
     * Throws for an index outside items.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
