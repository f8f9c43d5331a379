/*
 * Lists the battery transaction kinds with the server code and label of each.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction

import androidx.annotation.StringRes
import com.dorravan.swapop.R

/**
 * The kinds of battery transaction: [code] is the server's type (sent as the filter's type and
 * received as each record's type), [labelRes] its label.
 */
enum class TransactionType(val code: Int, @StringRes val labelRes: Int) {
    /**
     * Codes equal the ordinals 0 to 5 here, but code is the value exchanged; a record of type 4 is
     * OP_BIND.
     */
    STOCKING(0, R.string.transaction_type_stocking),
    USR_BIND(1, R.string.transaction_type_user_bind),
    USER_UNBIND(2, R.string.transaction_type_user_unbind),
    CABINET_REPORT(3, R.string.transaction_type_cabinet_report),
    OP_BIND(4, R.string.transaction_type_op_bind),
    OP_UNBIND(5, R.string.transaction_type_op_unbind),
}
