/*
 * Builds the coupon-type picker from one class with two roles. The index-1 instance takes the
 * ExposedDropdownMenuBoxScope as its first argument and uses the selected type's name as the field
 * value. It hands expandedState's current value to scope.a, passing a new index-0 instance with
 * the same uiState, expandedState and onSelected as the menu content. The index-0 instance lists
 * each entry of uiState.couponTypes, and clicking one calls onSelected with that type. The second
 * argument must be the Composer and the third a Number of change flags.
 */
package com.dorravan.swapop.ui.features.workspace.user.sendcoupon

import android.content.Context
import androidx.compose.foundation.layout.L0_2
import androidx.compose.material3.E5
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.M0_2
import androidx.compose.material3.Text
import androidx.compose.material3.w_2
import androidx.compose.material3.y5
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import theme.AppTypography
import theme.FieldBackground

// index 0: the menu items; otherwise: the dropdown box with its text field and menu
class CouponTypeDropdown private constructor(val index: Int, val uiState: UiState, val expandedState: MutableState<Boolean>, val onSelected: (CouponType) -> Unit) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The two public constructors differ only in parameter order. (uiState, expandedState,
     * onSelected) makes the index-1 box and (uiState, onSelected, expandedState) makes the index-0
     * items, so swapping arguments at a call site changes which branch runs.
     */
    constructor(uiState: UiState, expandedState: MutableState<Boolean>, onSelected: (CouponType) -> Unit) : this(1, uiState, expandedState, onSelected)

    constructor(uiState: UiState, onSelected: (CouponType) -> Unit, expandedState: MutableState<Boolean>) : this(0, uiState, expandedState, onSelected)

    @OptIn(ExperimentalMaterial3Api::class, InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val empty = Composer.Empty
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        when (index) {
            0 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val couponTypes = uiState.couponTypes
                    // A null couponTypes list yields no items, the same as an empty one.
                    if (couponTypes != null) {
                        for (type in couponTypes) {
                            // The item shows the type's name.
                            val typeText: @Composable () -> Unit = { Text(type.name.resolveText(LocalContext.current)) }
                            val content = androidx.compose.runtime.internal.e_2.b(-428364606, typeText, composer)
                            val composerImpl = composer
                            composerImpl.startReplaceGroup(-12649698)
                            // The click handler is remembered per item and rebuilt only when
                            // onSelected or the type changes, or when nothing is stored yet
                            // (Composer.Empty). It calls onSelected first and then sets
                            // expandedState to false, so the selection lands before the menu
                            // closes.
                            val inputsChanged = composerImpl.changed(onSelected) or composerImpl.changed(type)
                            var onClick = composerImpl.rememberedValue()
                            if (inputsChanged || onClick == empty) {
                                onClick = { onSelected(type); expandedState.value = false }
                                composerImpl.updateRememberedValue(onClick)
                            }
                            composerImpl.endReplaceGroup()
                            w_2.b(content, onClick as () -> Unit, null, null, null, false, null, null, null, composerImpl, 6, 508)
                        }
                    }
                }
            }
            else -> {
                val scope = M0_2(p1 as ExposedDropdownMenuBoxScope)
                // When the scope's bits (mask 6) are zero, its state is unknown, so the scope is
                // compared. Bit 8 picks changedInstance over changed, and the result adds 4 if the
                // scope differs or 2 if it does not.
                if ((changed and 6) == 0) {
                    val dirty = if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)
                    changed = changed or (if (dirty) 4 else 2)
                }
                // For example, flags 16 with an unchanged scope become 18 and can skip. Flags 16
                // with a changed scope become 20, and 20 masked with 0x13 is 16, so the body runs.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerImpl = composer
                    val textStyle = AppTypography.bodyMedium
                    // The field value always comes from the selected type's name, resolved with
                    // the Context read from LocalContext.
                    val typeName = uiState.selectedType.name.resolveText(composerImpl.consume(LocalContext) as Context)
                    val roundedShape = RoundedCornerShape(4)
                    val transparentColors = y5.a
                    val borderDark = FieldBackground.value.toLong()
                    val div = v_2.j
                    val customColors = y5.d(borderDark, borderDark, div, div, composerImpl)
                    val fillField = Modifier
                    val menuAnchored = scope.c("PrimaryNotEditable", true).then(L0_2.a)
                    composerImpl.startReplaceGroup(-2043012597)
                    var onValueChange = composerImpl.rememberedValue()
                    // MapCallbackRouter(0) returns Unit for any argument, so edits to the field
                    // are ignored. It is stored once, when nothing is remembered yet, and reused
                    // afterwards.
                    if (onValueChange == empty) {
                        onValueChange = MapCallbackRouter(0)
                        composerImpl.updateRememberedValue(onValueChange)
                    }
                    composerImpl.endReplaceGroup()
                    // The arrow that shows whether the menu is open.
                    val trailingIcon: @Composable () -> Unit = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedState.value) }
                    E5.a(typeName, onValueChange as (String) -> Unit, menuAnchored, false, true, textStyle, null, null, null, androidx.compose.runtime.internal.e_2.b(-1927059561, trailingIcon, composerImpl), null, null, null, false, null, null, null, false, 0, 0, null, roundedShape, customColors, composerImpl, 805330992, 0, 0, 2096584)
                    val menuFillField = L0_2.i(fillField, 0f, 300f, 1)
                    val menuModifier = M0_2.b(scope, menuFillField)
                    val isExpanded = expandedState.value as Boolean
                    composerImpl.startReplaceGroup(-2042984063)
                    var onDismissRequest = composerImpl.rememberedValue()
                    // Like onValueChange, this dismiss handler is created only when no value is
                    // remembered, so it keeps the expandedState instance seen on the first
                    // composition.
                    if (onDismissRequest == empty) {
                        onDismissRequest = SendCouponResetLambda(expandedState, 1)
                        composerImpl.updateRememberedValue(onDismissRequest)
                    }
                    composerImpl.endReplaceGroup()
                    // The last flag argument moves the scope bits three places into the 0x70 slot:
                    // flags 4 give 32, and 6 or 32 is 38.
                    scope.a(isExpanded, onDismissRequest as () -> Unit, menuModifier, null, false, null, 0L, 0f, 0f, null, androidx.compose.runtime.internal.e_2.b(-1296579406, CouponTypeDropdown(uiState, onSelected, expandedState), composerImpl), composerImpl, 48, 6 or ((changed shl 3) and 0x70), 1016)
                }
            }
        }
        return Unit
    }
}
