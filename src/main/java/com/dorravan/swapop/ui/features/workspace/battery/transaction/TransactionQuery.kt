/*
 * Maps the filter sheet's field names onto the filter's own; each getter only reads through to the
 * field, keeping its nullability.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction

/**
 * The filter sheet's name for the filter it edits, and for its fields.
 */
typealias TransactionQuery = TransactionFilter

val TransactionQuery.phone: String? get() = opPhone

val TransactionQuery.code: String? get() = batterySn

val TransactionQuery.startTime: Long? get() = timeStart

val TransactionQuery.endTime: Long? get() = timeEnd
