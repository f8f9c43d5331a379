/*
 * Defines the swap record filter with its status code, its aliases, and the swap outcome states.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord

/**
 * Which swap records a list shows: all of them, the successful ones only, or the failed (abnormal)
 * ones only. [typeCode] is the status the request filters on (null: no filter).
 */
enum class SwapRecordType(val typeCode: Int?) {
    /**
     * SUCCESS sends status 1 and FAIL sends 2; ALL sends nothing.
     */
    ALL(null),
    SUCCESS(1),
    FAIL(2),
}

// The same choice under the names the actions and the loads use.
typealias RecordType = SwapRecordType
typealias RecordFilter = SwapRecordType
typealias SwapRecordFilter = SwapRecordType

/** The state of one swap (the record's status 0, 1, 2; anything else is UNKNOWN). */
enum class SwapStatus {
    /**
     * Status 2 reads as FAIL, while a status of 5 becomes UNKNOWN.
     */
    INIT,
    SUCCESS,
    FAIL,
    UNKNOWN,
}

/** A record list's state under the name the abnormal-record list reads it by. */
typealias SwapRecordState = SwapRecordListInfo
