/*
 * Supplies composable content for the transaction type selector as a three-argument function
 * object whose behaviour is fixed by the constructor used to build it. The mode-1 instance reads
 * the selected type from uiState and passes its label to E5.a. It reads the open flag from
 * expanded. It then hands scope.a a fresh mode-0 instance that shares the same options, uiState
 * and expanded. The mode-0 instance walks options.transactionTypes and gives each item a
 * DropdownItemClick that holds that type and both states, so a click goes back through the shared
 * MutableState objects.
 */
package com.dorravan.swapop.ui.features.workspace.battery.transaction

import androidx.compose.foundation.layout.L0_2
import androidx.compose.material3.E5
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.M0_2
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.w_2
import androidx.compose.material3.y5
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.text.TextStyle
import com.dorravan.swapop.R
import com.dorravan.swapop.ui.features.map.StateResetAction
import app.ui.common.UiHelpers
import app.compose.lambdas.FormContent
import lambdas.OptionText
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import theme.AppTypography
import theme.StatusColors

/**
 * Content of the transaction type dropdown. Mode 0 emits the menu items,
 * mode 1 the read-only anchor field together with its menu.
 */
class ExposedDropdownContent : (Any?, Any?, Any?) -> Any {
    /**
     * Only the constructors set this, to 0 or 1. In invoke, any value other than 0 takes the else
     * branch.
     */
    val mode: Int
    /**
     * Its value must be a TransactionQuery, because mode 1 casts it to read type. Mode 0 only
     * passes the state on to each DropdownItemClick.
     */
    val uiState: MutableState<Any?>
    /**
     * In mode 1 its value is cast to Boolean to get isExpanded, so it must hold a Boolean there.
     * It is also captured by FormContent, StateResetAction and DropdownItemClick.
     */
    val expanded: MutableState<Any?>
    /**
     * Mode 0 reads transactionTypes from it. Mode 1 only forwards it to the nested mode-0
     * instance.
     */
    val options: UiState

    /**
     * The argument types in this order select mode 1. The other constructor takes options first
     * and selects mode 0.
     */
    constructor(uiState: MutableState<Any?>, expanded: MutableState<Any?>, options: UiState) {
        mode = 1
        this.uiState = uiState
        this.expanded = expanded
        this.options = options
    }

    constructor(options: UiState, uiState: MutableState<Any?>, expanded: MutableState<Any?>) {
        mode = 0
        this.options = options
        this.uiState = uiState
        this.expanded = expanded
    }

    /**
     * In both modes p2 must be a Composer and p3 a Number, or the casts throw ClassCastException. p1
     * is read only in mode 1, where it must be the ExposedDropdownMenuBoxScope.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val options = this.options
        val expanded = this.expanded
        // rememberedValue() returns this marker for a slot not yet written. Each remember block
        // below compares against it by identity.
        val empty = Composer.Empty
        val uiState = this.uiState
        when (mode) {
            0 -> {
                val composer = p2 as Composer
                val mask = (p3 as Number).toInt()
                // Of bits 0 and 4, only bit 4 may be set for the skipping check to run. A mask of 16 or
                // 18 qualifies; 17 and 0 do not.
                if ((mask and 0x11) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                // An empty transactionTypes list emits no items. Otherwise the items are emitted
                // in list order, one loop pass per type.
                for (type in options.transactionTypes) {
                    // The OptionText for this type goes through e_2.b with a fixed key and the
                    // composer, and the result is passed to w_2.b below.
                    val itemText = androidx.compose.runtime.internal.e_2.b(-1339576697, OptionText(4, type), composer)
                    // The group key is constant, so every loop pass opens and closes the same key
                    // around its own remembered click action.
                    composer.startReplaceGroup(624652128)
                    val changed = composer.changed(type)
                    var onClick = composer.rememberedValue()
                    // The click action is rebuilt when changed(type) returns true or the slot holds the
                    // empty marker. This lets each item's action capture its own type.
                    if (changed || onClick === empty) {
                        onClick = com.github.drarilio.zoomimage.subsampling.internal.DropdownItemClick(type, uiState, expanded, 6)
                        composer.updateRememberedValue(onClick)
                    }
                    val onClickAction = onClick as () -> Unit
                    composer.endReplaceGroup()
                    w_2.b(itemText, onClickAction, null, null, null, false, null, null, null, composer, 6, 508)
                }
            }
            else -> {
                // The scope is wrapped in M0_2, and c, a and b are later called on that wrapper.
                val scope = M0_2(p1 as ExposedDropdownMenuBoxScope)
                val composer = p2 as Composer
                val mask = (p3 as Number).toInt()
                // When bits 1 and 2 of the mask are both clear, the scope's change status is
                // computed here. It uses changed(scope) if bit 3 is clear, otherwise
                // changedInstance(scope), then ors in 4 for a change or 2 for none. Example: mask
                // 0 with an unchanged scope gives dirty 2, and with a changed scope it gives dirty
                // 4.
                val dirty = if ((mask and 0x6) == 0) {
                    mask or if (if ((mask and 0x8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2
                } else {
                    mask
                }
                // Skipping is considered only when these bits equal 18: bit 1 set (no change
                // reported), bit 4 set and bit 0 clear. Example: dirty 18 qualifies, but dirty 20
                // masks to 16, so the body runs again.
                if ((dirty and 0x13) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return Unit
                    }
                }
                val centerAlignedTextStyle: TextStyle = AppTypography.typography.bodyMedium
                // uiState must hold a TransactionQuery or this cast throws ClassCastException. A
                // null type falls back to R.string.label_all on the next line.
                val transactionType = (uiState.value as TransactionQuery).type
                val label = UiHelpers.stringResource(composer, transactionType?.labelRes ?: R.string.label_all)
                val dropShape: Shape = RoundedCornerShape(4.dp)
                // The same fieldBackground value goes to y5.d twice, followed by v_2.j twice.
                val fieldColor = StatusColors.fieldBackground.value.toLong()
                val transparent = v_2.j
                val textFieldColors: TextFieldColors = y5.d(
                    fieldColor,
                    fieldColor,
                    transparent,
                    transparent,
                    composer
                )
                val primaryEditable = androidx.compose.ui.Modifier
                val menuAnchorModifier = scope.c("PrimaryEditable", true)
                    .then(L0_2.a)
                // FormContent is a composable class with no Function2 bridge: a lambda runs it.
                val trailingIcon: @Composable () -> Unit = { FormContent(expanded, 4)() }
                // The no-op callback is stored once while the slot is empty, so each recomposition
                // passes the same instance to E5.a. Any value given to it is discarded, and the
                // shown label comes only from uiState.
                composer.startReplaceGroup(-481448734)
                var value = composer.rememberedValue()
                if (value === empty) {
                    value = { _: Any? -> }
                    composer.updateRememberedValue(value)
                }
                val onValueChange = value as (Any?) -> Unit
                composer.endReplaceGroup()
                E5.a(
                    label,
                    onValueChange,
                    menuAnchorModifier,
                    false,
                    true,
                    centerAlignedTextStyle,
                    null,
                    null,
                    null,
                    androidx.compose.runtime.internal.e_2.b(195740753, trailingIcon, composer),
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    false,
                    0,
                    0,
                    null,
                    dropShape,
                    textFieldColors,
                    composer,
                    805330992, 0, 0, 2096584
                )
                // This chain starts from the bare Modifier, not from menuAnchorModifier. It
                // applies q.c with v_2.f and RectangleShape, then L0_2.i with 0 and 300, then
                // M0_2.b on the scope.
                val zoomModifier = M0_2.b(
                    scope,
                    L0_2.i(androidx.compose.foundation.q.c(primaryEditable, v_2.f, RectangleShape), 0.0F, 300f, 1)
                )
                // expanded must hold a Boolean or this cast throws.
                val isExpanded = expanded.value as Boolean
                // StateResetAction is stored only while the slot is empty, with no changed()
                // check, so it keeps the expanded instance captured on first composition.
                composer.startReplaceGroup(-481415048)
                var value2 = composer.rememberedValue()
                if (value2 === empty) {
                    value2 = StateResetAction(expanded, 11)
                    composer.updateRememberedValue(value2)
                }
                val onDismiss = value2 as () -> Unit
                composer.endReplaceGroup()
                // The last mask shifts dirty left by 3 and keeps bits 4 to 6, so original bits 1
                // to 3 move there and are ored with 6. Example: dirty 18 shifted is 144, and 144
                // and 0x70 is 16, giving 22.
                scope.a(
                    isExpanded,
                    onDismiss,
                    zoomModifier,
                    null,
                    false,
                    null,
                    0L,
                    0.0F,
                    0.0F,
                    null,
                    androidx.compose.runtime.internal.e_2.b(-930111082, ExposedDropdownContent(options, uiState, expanded), composer),
                    composer,
                    48,
                    6 or ((dirty shl 3) and 0x70),
                    1016
                )
            }
        }
        // Both skip paths return early. Every other path reaches this return, which always yields
        // Unit.
        return Unit
    }
}
