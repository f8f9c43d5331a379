package com.github.drarilio.zoomimage.subsampling.internal

import androidx.compose.runtime.MutableState
import com.dorravan.swapop.ui.features.workspace.battery.transaction.DateTarget
import com.dorravan.swapop.ui.features.workspace.battery.transaction.TransactionFilter
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The app's click actions over four states (a merged lambda under a shrunk name); [kind] picks
 * one.
 * 1: the transaction date dialog's confirm: the picked time ([fourth]) becomes the start or the
 * end ([second], a DateTarget) of the filter ([third]), as epoch milliseconds, and the dialog
 * ([first]) closes.
 */
@Suppress("UNCHECKED_CAST")
class s_2(
    private val first: MutableState<*>,
    private val second: MutableState<*>,
    private val third: MutableState<*>,
    private val fourth: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                val millis = (fourth.value as LocalDateTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                val filter = third as MutableState<Any?>
                val current = filter.value as TransactionFilter
                filter.value = if (second.value == DateTarget.START) current.copy(timeStart = millis) else current.copy(timeEnd = millis)
                (first as MutableState<Any?>).value = false
            }
        }
    }
}
