package app.compose.lambdas

import activityresult.ActivityResultData
import androidx.compose.runtime.MutableState
import app.compose.util.AppUtils
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.showToastResource
import java.time.LocalDateTime
import logging.ErrorHandler

/**
 * Stores the value it receives (or a value read from it) in [state]; [kind] selects the variant.
 */
class ResultCallback(val state: MutableState<Any?>, val kind: Int) : Function1<Any?, Unit> {

    /**
     * Each branch casts p1 to the type its caller delivers; a mismatched kind throws
     * ClassCastException before state is touched.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A cancelled or failed result leaves state as it was; only RESULT_OK writes.
                p1 as ActivityResultData
                // Use the returned country code, +86 when none is returned
                if (p1.resultCode == android.app.Activity.RESULT_OK) {
                    val data = p1.data
                    state.value = data?.getStringExtra("COUNTRY_CODE") ?: "+86"
                }
            }

            1 -> {
                p1 as String
                state.value = p1
            }

            2 -> {
                p1 as Boolean
                state.value = p1
            }

            3 -> {
                p1 as String
                state.value = p1
            }

            4 -> {
                p1 as Boolean
                state.value = p1
            }




            7 -> {
                p1 as Boolean
                state.value = p1
            }

            8 -> {
                p1 as LocalDateTime
                state.value = p1
            }


            9 -> {
                p1 as String
                state.value = p1
            }

            10 -> {
                p1 as String
                state.value = p1
            }

            11 -> {
                // Any Throwable, or null, sets the flag to false; the value itself is not used.
                p1 as Throwable?
                state.value = false
            }

            12 -> {
                //for qr scan scene
                p1 as ActivityResultData

                if (p1.resultCode == android.app.Activity.RESULT_OK) {
                    val scanResult = p1.data?.getStringExtra("scan_result")
                    // extractSerialNumber runs only when the scan returned a string; a missing
                    // extra gives null and takes the toast path.
                    val serialNumber = scanResult?.let { AppUtils.extractSerialNumber(it) }

                    // A null or blank serial number shows a toast and keeps the previous state
                    // value.
                    if (serialNumber.isNullOrBlank()) {
                        showToastResource(R.string.error_invalid_serial_number_from_qr)
                    } else {
                        // Only an empty argument list reaches the logger
                        ErrorHandler.log(arrayOf())
                        state.value = serialNumber
                    }
                }
            }

            13 -> {
                p1 as String
                state.value = p1
            }

            14 -> {
                p1 as String
                state.value = p1
            }

            15 -> {
                //for qr scan scene
                p1 as ActivityResultData

                if (p1.resultCode == android.app.Activity.RESULT_OK) {
                    // Same handling as kind 12.
                    val scanResult = p1.data?.getStringExtra("scan_result")
                    val serialNumber = scanResult?.let { AppUtils.extractSerialNumber(it) }

                    if (serialNumber.isNullOrBlank()) {
                        showToastResource(R.string.error_invalid_serial_number_from_qr)
                    } else {
                        // Only an empty argument list reaches the logger
                        ErrorHandler.log(arrayOf())
                        state.value = serialNumber
                    }
                }
            }

            16 -> {
                p1 as String
                state.value = p1
            }

            17 -> {
                p1 as String
                state.value = p1
            }

            18 -> {
                p1 as String
                state.value = p1
            }

            19 -> {
                p1 as Boolean
                state.value = p1
            }

            20 -> {
                p1 as String
                state.value = p1
            }

            21 -> {
                p1 as String
                state.value = p1
            }

            22 -> {
                p1 as ActivityResultData
                if (p1.resultCode == android.app.Activity.RESULT_OK) {
                    val scanResult = p1.data?.getStringExtra("scan_result")
                    ErrorHandler.log(arrayOf())
                    // Unlike kinds 12 and 15, the raw scan string is stored unchecked, so state
                    // becomes null when the extra is absent.
                    state.value = scanResult
                }
            }

            23 -> {
                p1 as ActivityResultData
                if (p1.resultCode == android.app.Activity.RESULT_OK) {
                    val scanResult = p1.data?.getStringExtra("scan_result")
                    ErrorHandler.log(arrayOf())
                    state.value = scanResult
                }
            }

            24 -> {
                p1 as String
                state.value = p1
            }

            25 -> {
                p1 as String
                state.value = p1
            }
            26 -> {
                p1 as String
                state.value = p1
            }
            27 -> {
                p1 as Boolean
                state.value = p1
            }

            else -> {
                p1 as String
                state.value = p1
            }
        }

    }
}
