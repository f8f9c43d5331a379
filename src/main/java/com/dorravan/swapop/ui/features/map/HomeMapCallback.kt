/*
 * Acts as one callback whose branch is fixed by variant: it writes a clicked marker, a scanned
 * serial or typed text into the shared state, then hands the value to callback, so the callback
 * sees state already updated.
 */
package com.dorravan.swapop.ui.features.map

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import com.amap.api.maps.model.Marker
import app.compose.util.AppUtils
import com.dorravan.swapop.ui.showToastResource
import timber.log.Timber

// Variant 0 handles a marker click, 1 a scan result, any other a text input.
class HomeMapCallback(
    private val callback: (Any?) -> Unit,
    private val state: MutableState<Any?>,
    private val variant: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.variant) {
            0 -> {
                val cabinet = p1 as Marker
                state.value = cabinet
                // The marker's attached object must be a CabinetOnMap, or this cast throws.
                callback((cabinet.`object`) as CabinetOnMap)
                return true
            }
            1 -> {
                val result = p1 as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val scannedData = result.data?.getStringExtra("scan_result")
                    // When extraction gives null, the raw scanned text is kept instead.
                    val processed = scannedData?.let { AppUtils.extractSerialNumber(it) } ?: scannedData
                    // A blank result shows a toast and leaves state unchanged; a non-OK result
                    // does nothing at all.
                    if (processed.isNullOrBlank()) {
                        showToastResource(2131558638)
                    } else {
                        state.value = processed
                        Timber.d("qr: $processed")
                        callback(state.value)
                    }
                }
            }
            else -> {
                val input = p1 as String
                state.value = input
                callback(input)
            }
        }
        return Unit
    }
}
