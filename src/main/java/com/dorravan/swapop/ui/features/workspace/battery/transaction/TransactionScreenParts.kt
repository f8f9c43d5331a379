/*
 * Wraps the transaction screen's filter sheet and date dialog parts as typed composables over
 * shared content classes. The sheet, the confirm button and the picker work on the same filter,
 * dateTarget and pickedTime states: the picker writes pickedTime, and confirm moves it into the
 * filter.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.compose.lambdas.FormContent

/**
 * The parts of the transaction screen (UiHelpers.transactionContent) that the app builds from its
 * own content classes: the filter sheet, and the date dialog's buttons and picker.
 */

/**
 * The filter sheet: [filter] is the draft filter, [expanded] the type dropdown's state, [pickedTime]
 * and [dateTarget] what the date dialog edits, [showDatePicker] opens it, [onFilterApply] gets the
 * filter on Cancel (cleared) or Confirm, and both close the sheet ([showFilter]).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ColumnScope.transactionFilterSheet(
    filter: MutableState<TransactionFilter>,
    expanded: MutableState<Boolean>,
    uiState: UiState,
    pickedTime: MutableState<*>,
    dateTarget: MutableState<DateTarget>,
    showDatePicker: MutableState<Boolean>,
    onFilterApply: (TransactionFilter) -> Unit,
    showFilter: MutableState<Boolean>,
) {
    // The content class takes untyped states, so each typed state goes in through an unchecked
    // cast and must still hold its declared type when written back; the content is then invoked in
    // place with this column scope, the current composer and 0 as changed flags.
    TransactionSheetContent(
        filter as MutableState<Any?>, expanded as MutableState<Any?>, uiState, pickedTime as MutableState<Any?>,
        dateTarget as MutableState<Any?>, showDatePicker as MutableState<Any?>, onFilterApply as (Any?) -> Unit,
        showFilter as MutableState<Any?>
    ).invoke(this, currentComposer, 0)
}

/**
 * The date dialog's confirm: the picked time becomes the filter's start or end.
 */
@Composable
fun dateConfirmButton(
    showDatePicker: MutableState<Boolean>,
    dateTarget: MutableState<DateTarget>,
    filter: MutableState<TransactionFilter>,
    pickedTime: MutableState<*>,
) {
    // Must get the same dateTarget, filter and pickedTime instances as the sheet, or the confirmed
    // time lands in a different filter than the one shown.
    CouponConfirmContent(showDatePicker, dateTarget, filter, pickedTime, 0).invoke(currentComposer, 0)
}

/**
 * The date dialog's cancel.
 */
@Composable
fun dateDismissButton(showDatePicker: MutableState<Boolean>) {
    FormContent(showDatePicker, 5)()
}

/**
 * The date dialog's wheels; each turn writes [pickedTime].
 */
@Composable
fun dateTimePickerContent(pickedTime: MutableState<*>) {
    FormContent(pickedTime, 6)()
}
