package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import widgets.CabinetCards

class ItemContentRenderer(
    val items: List<Any>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // Bits 0x06 describe itemScope and are filled with 4 when changed(itemScope) is true, else 2.
        // This happens only if the caller left them zero.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        // Bits 0x30 describe index in the same way: 32 when changed(index) is true, else 16.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping needs bits 0x02, 0x10 and 0x80 set and 0x01 clear. For example, dirty = 146 may
        // skip, but 148 cannot.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Every element must be a door (CabinetDetailItem), or this throws ClassCastException.
            val item = items[index] as CabinetDetailItem
            composer.startReplaceGroup(927317513)
            composer.startReplaceGroup(2108123977)
            val itemChanged = composer.changedInstance(item)
            var rememberedAction = composer.rememberedValue()
            // The action is rebuilt only when changedInstance(item) is true or nothing has been remembered yet.
            if (itemChanged || rememberedAction === Composer.Empty) {
                rememberedAction = CabinetItemAction(item, 1)
                composer.updateRememberedValue(rememberedAction)
            }
            val onItemAction = rememberedAction as Function2<*, *, *>
            composer.endReplaceGroup()
            CabinetCards.cabinetCard(item, onItemAction, composer, 0)
            composer.endReplaceGroup()
        }
    }
}
