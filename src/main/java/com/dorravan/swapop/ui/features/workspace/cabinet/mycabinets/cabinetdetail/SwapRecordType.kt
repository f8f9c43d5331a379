/*
 * Names the two record pages a cabinet detail opens, each with its title resource.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.annotation.StringRes
import com.dorravan.swapop.R

/** The record pages a cabinet's detail opens: its swap records and its operation log. */
enum class SwapRecordType(@StringRes val titleRes: Int) {
    SWAP_RECORD(R.string.cabinet_swap_records),
    OPERATION_LOG(R.string.cabinet_operation_log),
}
