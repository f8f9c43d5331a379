package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.foundation.layout.A_2
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.H0_2
import androidx.compose.foundation.layout.L0_2
import androidx.compose.material3.L5
import androidx.compose.material3.T3
import androidx.compose.runtime.e0_2
import androidx.compose.runtime.m0_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.t_2
import androidx.compose.runtime.y0_2
import com.dorravan.swapop.ui.widget.SheetOption
import com.dorravan.swapop.ui.widget.iconRes
import com.dorravan.swapop.ui.widget.label
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * kind picks the content. 0 reads payload as a String and renders it with close and confirm
 * actions; any other value reads payload as a List of SheetOption rows and callback as the
 * (SheetOption) -> Unit receiving the choice.
 */
class CabinetDetailSheetContent(
    val payload: Serializable,
    val scope: CoroutineScope,
    val sheetState: T3,
    val onDismiss: () -> Unit,
    val callback: Any,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val sheet = p1 as A_2
                val composer = p2 as o_2
                val flags = (p3 as Number).toInt()
                // With bit 0x10 set, bit 0x01 clear and D() true, R() is called and nothing is
                // emitted for this pass.
                if ((flags and 0x11) == 16 && (composer as t_2).D()) {
                    composer.R()
                    return Unit
                }
                val modifier = androidx.compose.foundation.layout.e_2.t(L0_2.a, 28f)
                val measurePolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.m_2.c,
                    androidx.compose.ui.b_2.m, composer, 0
                )
                val impl = composer as t_2
                val keyHash = impl.P
                val locals: y0_2 = impl.m()
                val materialized = androidx.compose.ui.a_2.d(composer, modifier)
                val factory = androidx.compose.ui.node.m_2.b
                // Open the layout node and apply measure policy, locals and modifier
                if (impl.a !is androidx.compose.runtime.a_2) {
                    androidx.compose.runtime.e_2.K()
                }
                // This c0() must be balanced by the q(true) after the confirm element, which
                // closes the same node.
                impl.c0()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.l0()
                }
                androidx.compose.runtime.e_2.X(composer, measurePolicy, androidx.compose.ui.node.m_2.g)
                androidx.compose.runtime.e_2.X(composer, locals, androidx.compose.ui.node.m_2.f)
                val setKeyHash = androidx.compose.ui.node.m_2.j
                // The key hash is written for a newly created node, or when the stored value
                // differs from P.
                if (impl.O || impl.M() != keyHash) {
                    A1.a_2.p(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.X(composer, materialized, androidx.compose.ui.node.m_2.d)

                // Remembered close action
                impl.Y(-1200281861)
                val scopeChanged = impl.h(scope)
                val changed = scopeChanged or impl.f(sheetState) or impl.f(onDismiss)
                var closeAction = impl.M()
                val empty: e0_2 = androidx.compose.runtime.n.a
                val state = callback as m0_2<*>
                // The stored lambda is reused unless scope, sheetState or onDismiss changed, so
                // every value the lambda captures must be among these keys.
                if (changed || closeAction === empty) {
                    closeAction = {
                        scope.launch { sheetState.p() }.invokeOnCompletion {
                            // invokeOnCompletion also fires when the launched job is cancelled;
                            // onDismiss runs only if k() is false at that point.
                            if (!sheetState.k()) onDismiss()
                        }
                    }
                    impl.i0(closeAction)
                }
                val onClose = closeAction as () -> Unit
                impl.q(false)
                widgets.AppButtons.sheetTitle(null, payload as String, true, onClose, composer, 384, 1)

                val confirmText = q1.a_2.w0(composer, 2131558481)
                impl.Y(-1200272770)
                // Confirm hides the sheet and then dismisses it as close does, so onDismiss is a key.
                val second = impl.h(scope) or impl.f(sheetState) or impl.f(onDismiss)
                var confirmAction = impl.M()
                if (second || confirmAction === empty) {
                    confirmAction = {
                        scope.launch { sheetState.p() }.invokeOnCompletion {
                            if (!sheetState.k()) onDismiss()
                        }
                    }
                    impl.i0(confirmAction)
                }
                val onConfirm = confirmAction as () -> Unit
                impl.q(false)

                widgets.AppButtons.textButton(null, confirmText, true, null, onConfirm, composer, 384, 9)
                // Closes the layout node opened before the title.
                impl.q(true)
            }
            else -> {
                val sheet = p1 as A_2
                val composer = p2 as o_2
                val flags = (p3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as t_2).D()) {
                    composer.R()
                    return Unit
                }
                val modifier = androidx.compose.ui.q.b
                val spacing = 28f
                androidx.compose.foundation.layout.e_2.d(composer, L0_2.g(modifier, spacing))
                val impl = composer as t_2
                impl.Y(280993237)
                val list = payload as List<*>
                // An empty list produces only the two spacing elements around the loop.
                for ((index, item) in list.withIndex()) {
                    val selection = item as SheetOption
                    val rowModifier = L0_2.g(L0_2.a, 56f)
                    impl.Y(-388617194)
                    val scopeChanged = impl.h(scope) or impl.f(sheetState) or impl.f(onDismiss)
                    val onSelect = callback as (SheetOption) -> Unit
                    // onSelect and selection are keys too, so each row rebuilds its lambda when
                    // its option changes.
                    val changed = scopeChanged or impl.f(onSelect) or impl.f(selection)
                    var clickAction = impl.M()
                    if (changed || clickAction === androidx.compose.runtime.n.a) {
                        clickAction = {
                            scope.launch { sheetState.p() }.invokeOnCompletion {
                                if (!sheetState.k()) onDismiss()
                            }
                            onSelect(selection)
                        }
                        impl.i0(clickAction)
                    }
                    val onClick = clickAction as () -> Unit
                    impl.q(false)
                    val clickableModifier = androidx.compose.foundation.q.i(rowModifier, false, null, onClick, 7)
                    val rowPolicy: H0_2 = F0_2.b(
                        androidx.compose.foundation.layout.m_2.e,
                        androidx.compose.ui.b_2.k, composer, 54
                    )
                    val keyHash = impl.P
                    val locals: y0_2 = impl.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, clickableModifier)
                    val factory = androidx.compose.ui.node.m_2.b
                    // Open the row node and apply measure policy, locals and modifier
                    if (impl.a !is androidx.compose.runtime.a_2) {
                        androidx.compose.runtime.e_2.K()
                    }
                    impl.c0()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.l0()
                    }
                    androidx.compose.runtime.e_2.X(composer, rowPolicy, androidx.compose.ui.node.m_2.g)
                    androidx.compose.runtime.e_2.X(composer, locals, androidx.compose.ui.node.m_2.f)
                    val setKeyHash = androidx.compose.ui.node.m_2.j
                    if (impl.O || impl.M() != keyHash) {
                        A1.a_2.p(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.X(composer, materialized, androidx.compose.ui.node.m_2.d)

                    impl.Y(1333551957)
                    val icon = selection.iconRes
                    // A null iconRes skips the icon, but the Y/q group is still opened and closed
                    // so slot order matches across rows.
                    if (icon != null) {
                        androidx.compose.material3.p1.a(Y2.l_2.J(composer, icon), "", null, 0L, composer, 48, 12)
                    }
                    impl.q(false)
                    val textStyle = theme.AppTypography.heading
                    L5.b(
                        selection.label, null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534
                    )
                    impl.q(true)
                    impl.Y(281024382)
                    // B is emitted only between rows: 3 options give 2 calls, 1 option gives none.
                    if (index < list.size - 1) {
                        q1.a_2.B(composer, 0)
                    }
                    impl.q(false)
                }
                impl.q(false)
                androidx.compose.foundation.layout.e_2.d(composer, L0_2.g(modifier, spacing))
            }
        }
        return Unit
    }
}
