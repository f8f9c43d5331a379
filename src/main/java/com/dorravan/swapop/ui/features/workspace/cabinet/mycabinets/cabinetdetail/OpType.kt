/*
 * Lists the door and cabinet operations with the string code and label of each.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import com.dorravan.swapop.R
import androidx.annotation.StringRes

/**
 * The operations on a cabinet's doors (manage/cabinet/control/set/swap) and on the cabinet itself
 * (set/base). [value] is the operation type the backend takes, the same code the operation log
 * shows; [labelRes] is the label the log and the door menu show for it.
 */
enum class OpType(val value: String, @StringRes val labelRes: Int) {
    /**
     * Codes are strings so leading zeros survive: OPEN is sent as "04", not 4.
     */
    OPEN("04", R.string.cabinet_op_open_door),
    ENABLE("06", R.string.cabinet_op_enable_door),
    DISABLE("07", R.string.cabinet_op_disable_door),
    RESTART("00", R.string.cabinet_op_restart),
    /**
     * Declaration order differs from code order: RESTART, code "00", comes fourth.
     */
    SET_THRESHOLD("10", R.string.cabinet_op_set_threshold);

    fun code(): String = value

    /** The label of the door sheet's button that carries the operation out. */
    @StringRes
    fun finish(): Int = labelRes
}

/** A door's enable/disable choice is one of the same operations. */
typealias CabinOperation = OpType

/** A door's state as a sheet asks for it: open. */
enum class DoorState {
    OPEN,
}
