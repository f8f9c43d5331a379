package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets

// All items share the default content type; the lookup only checks the index.
class CabinetItemContentType(
    private val items: List<CabinetItemData>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index, as the key lookup does.
        items[index]
        return null
    }
}
