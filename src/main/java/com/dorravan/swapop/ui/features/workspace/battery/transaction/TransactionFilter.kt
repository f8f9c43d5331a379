/*
 * Criteria that fetchPage copies into every page request; type is sent as its code.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction

data class TransactionFilter(
    val timeStart: Long?,
    val timeEnd: Long?,
    val opPhone: String?,
    val batterySn: String?,
    val cabinetSn: String?,
    val type: TransactionType?
)
