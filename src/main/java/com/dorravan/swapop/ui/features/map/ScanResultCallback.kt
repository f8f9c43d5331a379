/*
 * Routes a value to callback according to variant. Variants 1 and 5 read a scanner's activity
 * result, extract a serial number from its scan_result extra and forward it only when non-blank,
 * otherwise showing a toast. Variant 9 logs the text first, variant 4 also accepts null, and the
 * other numbered variants cast the input to String and forward it. Unknown variants forward the
 * input unchanged and return the callback's result; every other path returns Unit.
 */
package com.dorravan.swapop.ui.features.map

import android.app.Activity
import androidx.activity.result.ActivityResult
import app.compose.util.AppUtils
import com.dorravan.swapop.ui.showToastResource
import timber.log.Timber

class ScanResultCallback(
    private val variant: Int,
    private val callback: (Any?) -> Any?
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.variant) {
            0 -> {
                callback(p1 as String)
            }
            1 -> {
                val result = p1 as ActivityResult
                // A non-OK result code is ignored with no toast, and unlike HomeMapCallback a null
                // extraction is never replaced by the raw scanned text.
                if (result.resultCode == Activity.RESULT_OK) {
                    val scanResult = result.data?.getStringExtra("scan_result")
                    val serial = scanResult?.let { AppUtils.extractSerialNumber(it) }
                    if (!serial.isNullOrBlank()) {
                        callback(serial)
                    } else {
                        showToastResource(2131558638)
                    }
                }
            }
            2 -> {
                callback(p1 as String)
            }
            3 -> {
                callback(p1 as String)
            }
            4 -> {
                callback(p1 as String? ?: "")
            }
            5 -> {
                val result = p1 as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val scanResult = result.data?.getStringExtra("scan_result")
                    val serial = scanResult?.let { AppUtils.extractSerialNumber(it) }
                    if (!serial.isNullOrBlank()) {
                        callback(serial)
                    } else {
                        showToastResource(2131558638)
                    }
                }
            }
            6 -> {
                callback(p1 as String)
            }
            7 -> {
                callback(p1 as String)
            }
            8 -> {
                callback(p1 as String)
            }
            9 -> {
                val value = p1 as String
                Timber.d("input value changed: $value")
                callback(value)
            }
            else -> {
                return callback(p1)
            }
        }
        return Unit
    }
}
