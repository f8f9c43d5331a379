/*
 * Packs several click handlers into one () -> Unit class: four untyped slots plus a kind, and
 * invoke casts each slot to what that kind needs. The secondary constructor fixes kind -1 and
 * orders the slots as launcher, scope, sheet and state. A slot of the wrong type fails with
 * ClassCastException when clicked, and an unknown kind throws IllegalArgumentException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.github.drarilio.zoomimage.subsampling.internal

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.CabinState
import com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.OpType
import com.dorravan.swapop.ui.features.workspace.battery.transaction.DateTarget
import com.dorravan.swapop.ui.features.workspace.battery.transaction.TransactionFilter
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The app's click actions, chosen by kind.
 * 2 and 3: a door menu's items (see TagFlowContent): [first] is the door's [CabinState], [second]
 * the menu's shown state, [third] the operation, [fourth] the sheet's shown state; 3 chooses open,
 * 2 enable or disable by the door's state. -1 (the four-argument form): the photo sheet's album row;
 * hides the sheet ([third]), then opens the picker ([first]) for images.
 * 1: the transaction date dialog's confirm: the picked time ([fourth]) becomes the start or the
 * end ([second], a DateTarget) of the filter ([third]), as epoch milliseconds, and the dialog
 * ([first]) closes.
 */
class ClickAction(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : () -> Unit {
    constructor(launcher: ManagedActivityResultLauncher<*, *>, scope: CoroutineScope, sheet: SheetState, state: MutableState<*>) :
        this(launcher, scope, sheet, state, -1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            -1 -> {
                val sheet = third as SheetState
                (second as CoroutineScope).launch { sheet.hide() }.invokeOnCompletion {
                    if (!sheet.isVisible) {
                        (fourth as MutableState<Boolean>).value = false
                        (first as ManagedActivityResultLauncher<String, *>).launch("image/*")
                    }
                }
            }
            1 -> {
                // The picked LocalDateTime is read in the system default zone, so the same picked
                // time gives different milliseconds on devices in different zones.
                val millis = ((fourth as MutableState<*>).value as LocalDateTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                val filter = third as MutableState<Any?>
                val current = filter.value as TransactionFilter
                // Any target other than DateTarget.START sets timeEnd; the filter is replaced by a
                // copy, so observers see a new value.
                filter.value = if ((second as MutableState<*>).value == DateTarget.START) current.copy(timeStart = millis) else current.copy(timeEnd = millis)
                (first as MutableState<Any?>).value = false
            }
            2, 3 -> {
                val door = first as CabinState
                (second as MutableState<Boolean>).value = false
                (third as MutableState<Any?>).value =
                    if (kind == 3) OpType.OPEN else if (door.disabled) OpType.ENABLE else OpType.DISABLE
                (fourth as MutableState<Boolean>).value = true
            }
            else -> throw IllegalArgumentException("ClickAction: kind $kind")
        }
    }
}
