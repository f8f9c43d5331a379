package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.annotation.StringRes

/**
 * The operations on a cabinet's doors (manage/cabinet/control/set/swap) and on the cabinet itself
 * (set/base). [value] is the operation type the backend takes, the same code the operation log
 * shows; [labelRes] is the label the log and the door menu show for it.
 */
enum class OpType(val value: String, @StringRes val labelRes: Int) {
    OPEN("04", 2131558722),
    ENABLE("06", 2131558724),
    DISABLE("07", 2131558725),
    RESTART("00", 2131558726),
    SET_THRESHOLD("10", 2131558727);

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
