/*
 * Loads the given record type by passing it to fetchRecords.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.swaprecord

internal suspend fun SwapRecordViewModel.loadRecordsByType(recordType: SwapRecordType) {
        fetchRecords(recordType)
    }
