/*
 * Holds one swap record as shown in the list, with aliases under the names the rows and list keys
 * read.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord

data class SwapRecord(
    val orderStatus: SwapStatus,
    val timeStr: String,
    val orderSn: Long,
    val outBatterySn: String,
    val inBatterySn: String,
    val cabinetSn: String,
    val uid: Long,
    val errorDesc: String?,
    val userPhoneNum: String
) {
    // The names the record rows and the list keys read.
    val status: SwapStatus get() = orderStatus
    val phone: String get() = userPhoneNum
    val id: Long get() = orderSn
    /**
     * The order number as text: orderSn 42 gives "42".
     */
    val sn: String get() = orderSn.toString()
}
