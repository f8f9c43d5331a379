package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

/**
 * The door sheet's main button: refuses a disable without a reason, else hides the sheet and
 * then carries the operation out (see [SheetConfirmAction]).
 */
typealias PrimaryActionClick = SheetConfirmAction

/** The door sheet's skip button: hides the sheet, then marks it hidden (see [SheetHideAction]). */
typealias SkipClick = SheetHideAction
