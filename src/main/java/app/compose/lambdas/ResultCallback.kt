/*
 * Writes a delivered result into one shared MutableState, with kind selecting how the result is
 * cast and what is stored. Most kinds store a String, Boolean or LocalDateTime as is. Kinds 5 and
 * 6 copy a TransactionFilter that is already in the state, replacing one field. The ActivityResult
 * kinds read an intent extra only when the result code is RESULT_OK, so a cancelled result leaves
 * the state unchanged.
 */
package app.compose.lambdas

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import app.compose.util.AppUtils
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.workspace.battery.transaction.TransactionFilter
import com.dorravan.swapop.ui.showToastResource
import java.time.LocalDateTime
import timber.log.Timber

/**
 * Stores the value it receives (or a value read from it) in [state]; [kind] selects the variant.
 */
class ResultCallback(val state: MutableState<Any?>, val kind: Int) : Function1<Any?, Unit> {

    /**
     * Each branch casts result to the type its caller delivers; a mismatched kind throws
     * ClassCastException before state is touched.
     */
    override fun invoke(result: Any?) {
        when (kind) {
            // A cancelled result keeps the previous code. An OK result with no intent or no
            // COUNTRY_CODE extra stores "+86".
            0 -> {
                result as ActivityResult
                // Use the returned country code, +86 when none is returned
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    val data = result.data
                    state.value = data?.getStringExtra("COUNTRY_CODE") ?: "+86"
                }
            }

            1 -> {
                result as String
                state.value = result
            }

            2 -> {
                result as Boolean
                state.value = result
            }

            3 -> {
                result as String
                state.value = result
            }

            4 -> {
                result as Boolean
                state.value = result
            }


            5 -> {
                result as String
                // Kinds 5 and 6 require the state to already hold a TransactionFilter. copy keeps
                // every other field, so setting opPhone to "A1" leaves batterySn as it was.
                val filter = state.value as TransactionFilter
                state.value =
                    filter.copy(
                        opPhone = result
                    )
            }

            6 -> {
                result as String
                val filter = state.value as TransactionFilter
                // Only batterySn is replaced, and opPhone and the other fields carry over.
                state.value =
                    filter.copy(
                        batterySn = result
                    )
            }

            7 -> {
                result as Boolean
                state.value = result
            }

            8 -> {
                result as LocalDateTime
                state.value = result
            }


            9 -> {
                result as String
                state.value = result
            }

            10 -> {
                result as String
                state.value = result
            }

            11 -> {
                // Any throwable, or null (which the nullable cast accepts), results in storing
                // false.
                result as Throwable?
                state.value = false
            }

            12 -> {
                //for qr scan scene
                result as ActivityResult

                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    // When the scan_result extra is missing, serialNumber is null. In that case,
                    // and also when extraction gives a blank string, a toast is shown and the
                    // state keeps its old value.
                    val scanResult = result.data?.getStringExtra("scan_result")
                    val serialNumber = scanResult?.let { AppUtils.extractSerialNumber(it) }

                    if (serialNumber.isNullOrBlank()) {
                        showToastResource(R.string.error_invalid_serial_number_from_qr)
                    } else {
                        Timber.d("")
                        // Only a non-blank extracted serial number is stored.
                        state.value = serialNumber
                    }
                }
            }

            13 -> {
                result as String
                state.value = result
            }

            14 -> {
                result as String
                state.value = result
            }

            15 -> {
                //for qr scan scene
                result as ActivityResult

                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    val scanResult = result.data?.getStringExtra("scan_result")
                    // The rules are the same as for kind 12: a missing extra or blank extraction
                    // shows a toast and leaves the state unchanged.
                    val serialNumber = scanResult?.let { AppUtils.extractSerialNumber(it) }

                    if (serialNumber.isNullOrBlank()) {
                        showToastResource(R.string.error_invalid_serial_number_from_qr)
                    } else {
                        Timber.d("")
                        state.value = serialNumber
                    }
                }
            }

            16 -> {
                result as String
                state.value = result
            }

            17 -> {
                result as String
                state.value = result
            }

            18 -> {
                result as String
                state.value = result
            }

            19 -> {
                result as Boolean
                state.value = result
            }

            20 -> {
                result as String
                state.value = result
            }

            21 -> {
                result as String
                state.value = result
            }

            22 -> {
                result as ActivityResult
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    // Kinds 22 and 23 store the raw extra without extraction or checks, so a
                    // missing extra sets the state to null.
                    val scanResult = result.data?.getStringExtra("scan_result")
                    Timber.d("")
                    state.value = scanResult
                }
            }

            23 -> {
                result as ActivityResult
                if (result.resultCode == android.app.Activity.RESULT_OK) {
                    val scanResult = result.data?.getStringExtra("scan_result")
                    Timber.d("")
                    state.value = scanResult
                }
            }

            24 -> {
                result as String
                state.value = result
            }

            25 -> {
                result as String
                state.value = result
            }
            26 -> {
                result as String
                state.value = result
            }
            27 -> {
                result as Boolean
                state.value = result
            }

            else -> {
                // Kinds outside 0 to 27 expect a String and store it directly.
                result as String
                state.value = result
            }
        }

    }
}
