/*
 * Implements two dropdown item clicks as () -> Unit. Each stores the picked value in its state,
 * then closes the dropdown by setting the expanded state to false. Any other kind does nothing.
 */
package com.github.drarilio.zoomimage.subsampling.internal

import androidx.compose.runtime.MutableState
import com.dorravan.swapop.ui.features.workspace.battery.transaction.TransactionFilter
import com.dorravan.swapop.ui.features.workspace.battery.transaction.TransactionType

/**
 * The app's dropdown item clicks; [kind] picks one.
 * 5: the battery generation dropdown: [first] is the chosen generation, [second] the selection
 * state, [third] the dropdown's expanded state.
 * 6: the transaction type dropdown: [first] is the chosen TransactionType, [second] the filter
 * state, [third] the dropdown's expanded state.
 */
@Suppress("UNCHECKED_CAST")
class DropdownItemClick(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> {
                (second as MutableState<Any?>).value = first
                (third as MutableState<Any?>).value = false
            }
            6 -> {
                val filter = second as MutableState<Any?>
                // The filter is copied with only its type changed, so its other fields stay as
                // they were.
                filter.value = (filter.value as TransactionFilter).copy(type = first as TransactionType)
                (third as MutableState<Any?>).value = false
            }
        }
    }
}
