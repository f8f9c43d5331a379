/*
 * Builds the transaction query form by emitting layout nodes by hand. Each node is opened with
 * startReusableNode, then createNode or useNode, and its measure policy, locals, key hash and
 * modifier are set in that order before its children. Inside the column sit the title string,
 * phone and code inputs bound to formState, and g1_2.a with a mode-1 ExposedDropdownContent that
 * shares formState and expandedState. A row of two clickable time boxes follows, then a row of two
 * Buttons.actionButton calls. Changes flow back only through callbacks remembered in composer
 * slots: ResultCallback for the inputs, TransactionStateSetter for the time boxes and
 * ResetFormAction for the buttons.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction

import androidx.compose.foundation.layout.F0_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.layout.J0_2
import androidx.compose.foundation.layout.L0_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.material3.L5
import androidx.compose.material3.Typography
import androidx.compose.material3.g1_2
import androidx.compose.material3.l3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.CompositionLocalMap
import com.dorravan.swapop.R
import app.ui.common.UiHelpers
import components.Buttons
import composition.ComposerHelpers
import app.compose.lambdas.ResultCallback
import theme.AppTypography
import theme.StatusColors

/**
 * Content of the transaction query bottom sheet: the query fields, the type
 * dropdown, the time range and the two action buttons.
 */
class TransactionSheetContent(
    val formState: MutableState<Any?>,
    val expandedState: MutableState<Any?>,
    val options: UiState,
    val startPicker: MutableState<Any?>,
    val endPicker: MutableState<Any?>,
    val dialogState: MutableState<Any?>,
    val onConfirm: (Any?) -> Unit,
    val errorState: MutableState<Any?>
) : (Any?, Any?, Any?) -> Any {

    /**
     * This is the same test as in the dropdown. A mask of 16 with skipping takes the skipToGroupEnd() path, and
     * nothing below is built.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as Composer
        val mask = (p3 as Number).toInt()
        if ((mask and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val base = Modifier
            val formField: Modifier = L0_2.a
            // q.p is applied to formField with the state from q.m(composer). The result reaches
            // the tree only through paddedModifier, which becomes the column's modifier.
            val scrollModifier = androidx.compose.foundation.q.p(formField, androidx.compose.foundation.q.m(composer))
            val spacing = 16f
            // The value 16 passed to e_2.v here is reused for the gap after the title and for
            // spacedBy in the button row.
            val paddedModifier = androidx.compose.foundation.layout.e_2.v(scrollModifier, spacing, 0.0F, 2)
            // The column's policy is built from Arrangement.Top and Alignment.Start.
            val columnPolicy: MeasurePolicy = x_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
            val composer2 = composer
            // The key hash and local map are read before the node is opened, and they are written
            // into it once it exists.
            val columnKey = composer2.compoundKeyHash
            val columnLocals: CompositionLocalMap = composer2.currentCompositionLocalMap
            val columnModifier = androidx.compose.ui.a_2.d(composer, paddedModifier)
            // createNode uses m_2.b for all five nodes. m_2.g, m_2.f, m_2.j and m_2.d are the
            // setters applied after each one.
            val composeUiNode = androidx.compose.ui.node.m_2.b
            // This is read once and reused for every node below. If composer2.applier is not an
            // androidx.compose.runtime.Applier, invalidApplier() runs and a NullPointerException is thrown
            // before the node starts.
            val hasApplier = composer2.applier is androidx.compose.runtime.Applier<*>
            if (!hasApplier) {
                androidx.compose.runtime.e_2.K()
                throw NullPointerException()
            }
            // Each startReusableNode() is matched by a later endNode(). Five nodes open (the column, the range row,
            // two boxes and the button row) and five endNode() calls close them, so dropping or
            // moving one breaks the pairing.
            composer2.startReusableNode()
            // On first composition the node is created. On later passes the existing node is
            // reused, and the setters below update it.
            if (composer2.inserting) {
                composer2.createNode(composeUiNode)
            } else {
                composer2.useNode()
            }
            val setMeasurePolicy = androidx.compose.ui.node.m_2.g
            // For every node the setters run in the order measure policy, locals, key hash,
            // modifier.
            androidx.compose.runtime.e_2.X(composer, columnPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.m_2.f
            androidx.compose.runtime.e_2.X(composer, columnLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.m_2.j
            // The key hash is written when inserting or when the value read by rememberedValue() differs from
            // columnKey. Otherwise it is left as it is.
            if (composer2.inserting || composer2.rememberedValue() != columnKey) {
                ComposerHelpers.updateKeyHash(columnKey, composer2, columnKey, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.m_2.d
            androidx.compose.runtime.e_2.X(composer, columnModifier, setModifier)
            val title = UiHelpers.stringResource(composer, R.string.txt_transaction_query)
            val typography: Typography = AppTypography.typography
            // The title string is given titleMedium from the shared typography.
            L5.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.titleMedium, composer, 0, 0, 65534)
            androidx.compose.foundation.layout.e_2.d(composer, L0_2.g(base, spacing))
            // The phone input uses the Phone keyboard type, while the code input below uses Ascii.
            val phoneKeyboard = KeyboardOptions(keyboardType = KeyboardType.Phone)
            val queryState = formState
            // formState must hold a TransactionQuery or the cast throws. A null phone becomes an
            // empty string, so the input never receives null.
            val phoneText = (queryState.value as TransactionQuery).phone ?: ""
            // Each startReplaceGroup(key) below is closed by endReplaceGroup() right after its value is read or stored, so
            // each bracket holds a single remembered value.
            composer2.startReplaceGroup(-1712621387)
            var value = composer2.rememberedValue()
            val empty = Composer.Empty
            if (value === empty) {
                // ResultCallback gets formState and 5 here, 6 for the code input and expandedState
                // and 7 for the selector toggle. None of these is guarded by changed(), so each is
                // created once and keeps its first captures.
                value = ResultCallback(queryState, 5)
                composer2.updateRememberedValue(value)
            }
            val onPhoneChange = value as (Any?) -> Unit
            composer2.endReplaceGroup()
            // Both inputs share formField, bodyMedium and the same masks. They differ in text,
            // callback, label from TransactionSheetSingletons and keyboard options.
            l3.a(
                phoneText,
                onPhoneChange,
                formField,
                false,
                false,
                typography.bodyMedium,
                TransactionSheetSingletons.phoneLabel,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                phoneKeyboard,
                null,
                false,
                0,
                0,
                null,
                null,
                null,
                composer,
                1573296, 0, 0, 8355736
            )
            val smallSpacing = 8f
            androidx.compose.foundation.layout.e_2.d(composer, L0_2.g(base, smallSpacing))
            val codeKeyboard = KeyboardOptions(keyboardType = KeyboardType.Ascii)
            // A null code is replaced by an empty string, as with the phone.
            var codeText = (queryState.value as TransactionQuery).code
            if (codeText == null) {
                codeText = ""
            }
            composer2.startReplaceGroup(-1712598057)
            var value1 = composer2.rememberedValue()
            if (value1 === empty) {
                value1 = ResultCallback(queryState, 6)
                composer2.updateRememberedValue(value1)
            }
            val onCodeChange = value1 as (Any?) -> Unit
            composer2.endReplaceGroup()
            l3.a(
                codeText,
                onCodeChange,
                formField,
                false,
                false,
                typography.bodyMedium,
                TransactionSheetSingletons.codeLabel,
                null,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                codeKeyboard,
                null,
                false,
                0,
                0,
                null,
                null,
                null,
                composer,
                1573296, 0, 0, 8355736
            )
            androidx.compose.foundation.layout.e_2.d(composer, L0_2.g(base, smallSpacing))
            val typeTitle = UiHelpers.stringResource(composer, R.string.txt_transaction_type)
            // labelColor is copied into titleSmall for both section headings, the type heading and
            // the time range heading.
            val labelColor = StatusColors.labelText
            L5.b(
                typeTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                typography.titleSmall.copy(color = labelColor),
                composer, 0, 0, 65534
            )
            val tinySpacing = 4f
            androidx.compose.foundation.layout.e_2.d(composer, L0_2.g(base, tinySpacing))
            // sides is formField passed through e_2.v with 12, and it becomes the modifier of
            // g1_2.a.
            val sides = androidx.compose.foundation.layout.e_2.v(formField, 12f, 0.0F, 2)
            val size = expandedState
            // expandedState must hold a Boolean or this cast throws.
            val isExpanded = size.value as Boolean
            composer2.startReplaceGroup(-1712578154)
            var value2 = composer2.rememberedValue()
            if (value2 === empty) {
                value2 = ResultCallback(size, 7)
                composer2.updateRememberedValue(value2)
            }
            val onExpandedChange = value2 as (Any?) -> Unit
            composer2.endReplaceGroup()
            // The selector receives a mode-1 ExposedDropdownContent over formState, expandedState
            // and options. A type chosen there is written into the same TransactionQuery state
            // these inputs read.
            g1_2.a(
                isExpanded,
                onExpandedChange,
                sides,
                androidx.compose.runtime.internal.e_2.b(1432533080, ExposedDropdownContent(queryState, size, options), composer),
                composer,
                3504,
                0
            )
            androidx.compose.foundation.layout.e_2.d(composer, L0_2.g(base, smallSpacing))
            L5.b(
                UiHelpers.stringResource(composer, R.string.txt_transaction_time_range), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                typography.titleSmall.copy(color = labelColor),
                composer, 0, 0, 65534
            )
            androidx.compose.foundation.layout.e_2.d(composer, L0_2.g(base, tinySpacing))
            val rangeModifier = androidx.compose.foundation.layout.e_2.v(formField, smallSpacing, 0.0F, 2)
            val centerVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
            // The range row's policy uses Arrangement.Start and vertical centering, with 48 as its
            // mask.
            val rowPolicy: MeasurePolicy = F0_2.b(androidx.compose.foundation.layout.Arrangement.Start, centerVertically, composer, 48)
            val rowKey = composer2.compoundKeyHash
            val rowLocals: CompositionLocalMap = composer2.currentCompositionLocalMap
            val rowModifier = androidx.compose.ui.a_2.d(composer, rangeModifier)
            if (!hasApplier) {
                androidx.compose.runtime.e_2.K()
                throw NullPointerException()
            }
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(composeUiNode)
            } else {
                composer2.useNode()
            }
            androidx.compose.runtime.e_2.X(composer, rowPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.X(composer, rowLocals, setLocals)
            if (composer2.inserting || composer2.rememberedValue() != rowKey) {
                ComposerHelpers.updateKeyHash(rowKey, composer2, rowKey, setKeyHash)
            }
            androidx.compose.runtime.e_2.X(composer, rowModifier, setModifier)
            // Both time boxes and both buttons call rowScope.a(base, 1.0F, true) with identical
            // arguments.
            val rowScope: J0_2 = J0_2.a
            val startWeight = rowScope.a(base, 1.0F, true)
            // Both time boxes pass 48 to L0_2.b.
            val boxHeight = 48f
            val startSized = L0_2.b(startWeight, 0.0F, boxHeight, 1)
            val cornerColor = StatusColors.fieldBackground.value.toLong()
            // The background colour and the clip use the same rounded shape with tinySpacing.dp
            // corners, so the two box shapes match.
            val startShape = androidx.compose.foundation.q.c(startSized, cornerColor, RoundedCornerShape(tinySpacing.dp))
                .clip(RoundedCornerShape(tinySpacing.dp))
            composer2.startReplaceGroup(-481371982)
            var value3 = composer2.rememberedValue()
            val startPicker = startPicker
            val endPicker = endPicker
            val dialogState = dialogState
            if (value3 === empty) {
                // Selector 0 is passed for the start box and 1 for the end box, each with the same
                // three picker states. The action is stored only while the slot is empty, so the
                // first-seen states stay captured.
                value3 = TransactionStateSetter(startPicker, endPicker, dialogState, 0)
                composer2.updateRememberedValue(value3)
            }
            val onStartClick = value3 as () -> Unit
            composer2.endReplaceGroup()
            // q.i wraps the clipped start box with the remembered click action, so the action
            // keeps the same instance across recompositions.
            val startClickable = androidx.compose.foundation.q.i(startShape, false, null, onStartClick, 7)
            val center: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.Center
            // The start box lays out its children with Alignment.Center, and so does the end box.
            val startBoxPolicy: MeasurePolicy = androidx.compose.foundation.layout.r_2.e(center, false)
            val startKey = composer2.compoundKeyHash
            val startLocals: CompositionLocalMap = composer2.currentCompositionLocalMap
            val startModifier = androidx.compose.ui.a_2.d(composer, startClickable)
            if (!hasApplier) {
                androidx.compose.runtime.e_2.K()
                throw NullPointerException()
            }
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(composeUiNode)
            } else {
                composer2.useNode()
            }
            androidx.compose.runtime.e_2.X(composer, startBoxPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.X(composer, startLocals, setLocals)
            if (composer2.inserting || composer2.rememberedValue() != startKey) {
                ComposerHelpers.updateKeyHash(startKey, composer2, startKey, setKeyHash)
            }
            androidx.compose.runtime.e_2.X(composer, startModifier, setModifier)
            val startTime = (queryState.value as TransactionQuery).startTime
            // With no start time the hint string is shown. The startReplaceGroup/endReplaceGroup bracket around it covers
            // only that fallback lookup.
            val startDate = if (startTime != null) UiHelpers.formatTime(startTime) else null
            composer2.startReplaceGroup(-2140366992)
            val startText = startDate ?: UiHelpers.stringResource(composer, R.string.hint_select_start_date)
            composer2.endReplaceGroup()
            L5.b(startText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.bodySmall, composer, 0, 0, 65534)
            // This closes the start box. The separator that follows is emitted as a sibling inside
            // the range row.
            composer2.endNode()
            // The separator gets no style argument and uses mask 6 and 131070 instead of the 0 and
            // 65534 used for the other strings.
            L5.b(" - ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            // The end box repeats the start box's chain: the same rowScope.a call, height 48,
            // fieldBackground colour and 4.dp rounded clip.
            val endShape = androidx.compose.foundation.q.c(
                L0_2.b(rowScope.a(base, 1.0F, true), 0.0F, boxHeight, 1),
                cornerColor,
                RoundedCornerShape(tinySpacing.dp)
            ).clip(RoundedCornerShape(tinySpacing.dp))
            composer2.startReplaceGroup(-481341008)
            var value4 = composer2.rememberedValue()
            if (value4 === empty) {
                // Selector 1 tells TransactionStateSetter that the end box was tapped.
                value4 = TransactionStateSetter(startPicker, endPicker, dialogState, 1)
                composer2.updateRememberedValue(value4)
            }
            val onEndClick = value4 as () -> Unit
            composer2.endReplaceGroup()
            val endClickable = androidx.compose.foundation.q.i(endShape, false, null, onEndClick, 7)
            val endBoxPolicy: MeasurePolicy = androidx.compose.foundation.layout.r_2.e(center, false)
            val endKey = composer2.compoundKeyHash
            val endLocals: CompositionLocalMap = composer2.currentCompositionLocalMap
            val endModifier = androidx.compose.ui.a_2.d(composer, endClickable)
            if (!hasApplier) {
                androidx.compose.runtime.e_2.K()
                throw NullPointerException()
            }
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(composeUiNode)
            } else {
                composer2.useNode()
            }
            androidx.compose.runtime.e_2.X(composer, endBoxPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.X(composer, endLocals, setLocals)
            if (composer2.inserting || composer2.rememberedValue() != endKey) {
                ComposerHelpers.updateKeyHash(endKey, composer2, endKey, setKeyHash)
            }
            androidx.compose.runtime.e_2.X(composer, endModifier, setModifier)
            // The end time follows the same rule as the start: a non-null value is formatted,
            // otherwise the end-date hint is looked up.
            val endTime = (queryState.value as TransactionQuery).endTime
            val endDate = if (endTime != null) UiHelpers.formatTime(endTime) else null
            composer2.startReplaceGroup(-2140336084)
            val endText = endDate ?: UiHelpers.stringResource(composer, R.string.hint_select_end_date)
            composer2.endReplaceGroup()
            L5.b(endText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.bodySmall, composer, 0, 0, 65534)
            // The first endNode() closes the end box and the second closes the range row.
            composer2.endNode()
            composer2.endNode()
            // A 32 gap separates the range row from the buttons.
            androidx.compose.foundation.layout.e_2.d(composer, L0_2.g(base, 32f))
            // The two buttons are separated by spacedBy(16.dp) and aligned to the top.
            val buttonsPolicy: MeasurePolicy = F0_2.b(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp), androidx.compose.ui.Alignment.Top, composer, 6)
            val buttonsKey = composer2.compoundKeyHash
            val buttonsLocals: CompositionLocalMap = composer2.currentCompositionLocalMap
            // The button row takes formField directly, without the e_2.v step applied to the range
            // row's modifier.
            val buttonsModifier = androidx.compose.ui.a_2.d(composer, formField)
            if (!hasApplier) {
                androidx.compose.runtime.e_2.K()
                throw NullPointerException()
            }
            composer2.startReusableNode()
            if (composer2.inserting) {
                composer2.createNode(composeUiNode)
            } else {
                composer2.useNode()
            }
            androidx.compose.runtime.e_2.X(composer, buttonsPolicy, setMeasurePolicy)
            androidx.compose.runtime.e_2.X(composer, buttonsLocals, setLocals)
            if (composer2.inserting || composer2.rememberedValue() != buttonsKey) {
                ComposerHelpers.updateKeyHash(buttonsKey, composer2, buttonsKey, setKeyHash)
            }
            androidx.compose.runtime.e_2.X(composer, buttonsModifier, setModifier)
            val cancelText = UiHelpers.stringResource(composer, R.string.cancel)
            val cancelModifier = rowScope.a(base, 1.0F, true)
            composer2.startReplaceGroup(-481307753)
            // Unlike the other stored actions, both button actions are rebuilt when
            // changed(onConfirm) reports a new callback, so a new onConfirm reaches the click
            // handlers. formState and errorState are not checked, so their first instances stay
            // captured.
            val callback = onConfirm
            val cancelChanged = composer2.changed(callback)
            var value5 = composer2.rememberedValue()
            val error = errorState
            if (cancelChanged || value5 === empty) {
                // Selector 0 is used for cancel and 1 for confirm, each with the same callback,
                // formState and errorState.
                value5 = ResetFormAction(callback, queryState, error, 0)
                composer2.updateRememberedValue(value5)
            }
            val onCancelClick = value5 as () -> Unit
            composer2.endReplaceGroup()
            // Both buttons get the same arguments apart from text, modifier and action.
            Buttons.actionButton(cancelModifier, cancelText, true, null, onCancelClick, composer, 384, 8)
            val confirmText = UiHelpers.stringResource(composer, R.string.confirm)
            val confirmModifier = rowScope.a(base, 1.0F, true)
            composer2.startReplaceGroup(-481286249)
            // changed(callback) is called again inside this group, so the confirm action's slot is
            // compared against its own stored copy and not against the cancel group's.
            val confirmChanged = composer2.changed(callback)
            var value6 = composer2.rememberedValue()
            if (confirmChanged || value6 === empty) {
                value6 = ResetFormAction(callback, queryState, error, 1)
                composer2.updateRememberedValue(value6)
            }
            val onConfirmClick = value6 as () -> Unit
            composer2.endReplaceGroup()
            Buttons.actionButton(confirmModifier, confirmText, true, null, onConfirmClick, composer, 384, 8)
            // The first endNode() closes the button row and the second closes the column opened at
            // the top.
            composer2.endNode()
            composer2.endNode()
        }
        // The skip path also reaches this return, so every path yields Unit.
        return Unit
    }
}
