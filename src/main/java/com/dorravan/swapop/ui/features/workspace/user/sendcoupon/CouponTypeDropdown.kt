package com.dorravan.swapop.ui.features.workspace.user.sendcoupon

import android.content.Context
import androidx.compose.foundation.layout.L0_2
import androidx.compose.material3.E5
import androidx.compose.material3.M0_2
import androidx.compose.material3.w_2
import androidx.compose.material3.y5
import androidx.compose.runtime.m0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.t_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.q

// index 0: the menu items; otherwise: the dropdown box with its text field and menu
class CouponTypeDropdown private constructor(val index: Int, val uiState: UiState, val expandedState: m0_2, val onSelected: (CouponType) -> Unit) : t2.f_2<Any?, Any?, Any?, Any?> {

    /**
     * Parameter order alone selects the role. This order builds the dropdown box, index 1.
     */
    constructor(uiState: UiState, expandedState: m0_2, onSelected: (CouponType) -> Unit) : this(1, uiState, expandedState, onSelected)

    /**
     * Same parameters in another order build the menu items, index 0. Swapping the arguments
     * silently switches the role.
     */
    constructor(uiState: UiState, onSelected: (CouponType) -> Unit, expandedState: m0_2) : this(0, uiState, expandedState, onSelected)

    override fun b(p1: Any?, p2: Any?, p3: Any?): Any {
        val empty = androidx.compose.runtime.n.a
        val composer = p2 as o_2
        var changed = (p3 as Number).toInt()
        when (index) {
            0 -> {
                if ((changed and 0x11) == 16 && (composer as t_2).D()) {
                    composer.R()
                } else {
                    // A null coupon list emits no menu items.
                    val couponTypes = uiState.couponTypes
                    if (couponTypes != null) {
                        for (type in couponTypes) {
                            val content = androidx.compose.runtime.internal.e_2.b(-428364606, D1.t_2(7, type), composer)
                            val composerImpl = composer as t_2
                            composerImpl.Y(-12649698)
                            // The click lambda is built again whenever inputsChanged is true or
                            // the slot still holds the empty marker.
                            val inputsChanged = composerImpl.f(onSelected) or composerImpl.f(type)
                            var onClick = composerImpl.M()
                            if (inputsChanged || onClick == empty) {
                                // The lambda captures onSelected, the type and expandedState, so
                                // each item's callback is bound to its own type.
                                onClick = com.github.drarilio.zoomimage.subsampling.internal.o_2(onSelected, type, expandedState, 10)
                                composerImpl.i0(onClick)
                            }
                            composerImpl.q(false)
                            w_2.b(content, onClick as () -> Unit, null, null, null, false, null, null, null, composerImpl, 6, 508)
                        }
                    }
                }
            }
            else -> {
                val scope = p1 as M0_2
                // When the caller left the scope bits clear, they are filled in. The value is 4
                // when the check reports a difference and 2 otherwise, e.g. 0 becomes 4.
                if ((changed and 6) == 0) {
                    val dirty = if ((changed and 8) == 0) (composer as t_2).f(scope) else (composer as t_2).h(scope)
                    changed = changed or (if (dirty) 4 else 2)
                }
                // 0x13 is 16+2+1. A scope flagged 4 leaves bit 2 clear, so the masked value cannot
                // be 18 and the box is not skipped.
                if ((changed and 0x13) == 18 && (composer as t_2).D()) {
                    composer.R()
                } else {
                    val composerImpl = composer as t_2
                    val textStyle = J1.e_2.a.k
                    // The field always shows selectedType's name, resolved with the current
                    // Context.
                    val typeName = uiState.selectedType.name.m(composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context)
                    val roundedShape = p.e_2.a(4)
                    val transparentColors = y5.a
                    val borderDark = J1.a_2.e
                    val div = v_2.j
                    val customColors = y5.d(borderDark, borderDark, div, div, composerImpl)
                    val fillField = q.b
                    val menuAnchored = scope.c("PrimaryNotEditable", true).g(L0_2.a)
                    composerImpl.Y(-2043012597)
                    var onValueChange = composerImpl.M()
                    if (onValueChange == empty) {
                        // MapCallbackRouter(0) returns Unit for every argument, so text edits are
                        // discarded. It is created only while the slot holds the empty marker.
                        onValueChange = MapCallbackRouter(0)
                        composerImpl.i0(onValueChange)
                    }
                    composerImpl.q(false)
                    E5.a(typeName, onValueChange as (String) -> Unit, menuAnchored, false, true, textStyle, null, null, null, androidx.compose.runtime.internal.e_2.b(-1927059561, D1.q(expandedState, 9), composerImpl), null, null, null, false, null, null, null, false, 0, 0, null, roundedShape, customColors, composerImpl, 805330992, 0, 0, 2096584)
                    val menuFillField = L0_2.i(fillField, 0f, 300f, 1)
                    val menuModifier = M0_2.b(scope, menuFillField)
                    val isExpanded = expandedState.value as Boolean
                    composerImpl.Y(-2042984063)
                    var onDismissRequest = composerImpl.M()
                    if (onDismissRequest == empty) {
                        onDismissRequest = SendCouponResetLambda(expandedState, 1)
                        composerImpl.i0(onDismissRequest)
                    }
                    composerImpl.q(false)
                    // The items come from the index-0 constructor. (changed shl 3) and 0x70 moves
                    // the scope bits up, e.g. 4 becomes 32 and 2 becomes 16.
                    scope.a(isExpanded, onDismissRequest as () -> Unit, menuModifier, null, false, null, 0L, 0f, 0f, null, androidx.compose.runtime.internal.e_2.b(-1296579406, CouponTypeDropdown(uiState, onSelected, expandedState), composerImpl), composerImpl, 48, 6 or ((changed shl 3) and 0x70), 1016)
                }
            }
        }
        return Unit
    }
}
