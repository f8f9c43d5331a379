package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail.operationlog

/** One operation of the log, under the name the list keys use. */
typealias OperationLogRecord = OperationLog
