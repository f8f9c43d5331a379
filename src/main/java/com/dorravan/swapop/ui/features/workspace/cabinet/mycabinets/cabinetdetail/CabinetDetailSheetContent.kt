/*
 * Emits one of two bottom-sheet bodies, chosen by kind, as a three-argument composable function
 * object. With kind 0, payload is a String shown in a sheet title inside a full-width column with
 * 28.dp padding, followed by a text button built from R.string.cancel. Both the title's close
 * action and that button hide sheetState in scope and then call onDismiss. With any other kind,
 * payload is a list of SheetOption rows framed by 28.dp height calls; tapping a row hides the
 * sheet the same way and hands the option to callback. Each click lambda is remembered in the
 * composer and rebuilt only when its keys change.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import com.dorravan.swapop.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.F0_2
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.L5
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.ui.widget.SheetOption
import com.dorravan.swapop.ui.widget.iconRes
import com.dorravan.swapop.ui.widget.label
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The meaning of payload and callback depends on kind. Kind 0 casts payload to String. Any other
 * kind casts payload to List and callback to (SheetOption) -> Unit, so a mismatched pair fails
 * with ClassCastException during composition rather than at construction.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class CabinetDetailSheetContent(
    val payload: Serializable,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onDismiss: () -> Unit,
    val callback: Any,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val columnScope = scopeArg as ColumnScope
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                // With bit 0x10 set, bit 0x01 clear and skipping true, it skips to the group's end and
                // nothing is emitted for this pass.
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val modifier = Modifier.fillMaxWidth().padding(28.dp)
                val measurePolicy = androidx.compose.foundation.layout.x_2.a(
                    androidx.compose.foundation.layout.Arrangement.Top,
                    androidx.compose.ui.Alignment.Start, composer, 0
                )
                val keyHash = composer.compoundKeyHash
                val locals: CompositionLocalMap = composer.currentCompositionLocalMap
                val materialized = androidx.compose.ui.a_2.d(composer, modifier)
                val factory = androidx.compose.ui.node.m_2.b
                // Open the layout node and apply measure policy, locals and modifier
                if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                    androidx.compose.runtime.e_2.K()
                }
                // This startReusableNode() must be balanced by the endNode() after the confirm element,
                // which closes the same node.
                composer.startReusableNode()
                // On first composition inserting is true and a fresh node is created from factory;
                // on recomposition the existing node at this slot is reused instead.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.e_2.X(composer, measurePolicy, androidx.compose.ui.node.m_2.g)
                androidx.compose.runtime.e_2.X(composer, locals, androidx.compose.ui.node.m_2.f)
                val setKeyHash = androidx.compose.ui.node.m_2.j
                // The key hash is written for a newly created node, or when the stored value
                // differs from compoundKeyHash.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    A1.a_2.p(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e_2.X(composer, materialized, androidx.compose.ui.node.m_2.d)

                // Remembered close action
                composer.startReplaceGroup(-1200281861)
                val scopeChanged = composer.changedInstance(scope)
                // The checks are joined with or, not ||, so every changed call runs each time;
                // each call reads and records its own slot, and short-circuiting would leave later
                // slots out of step.
                val changed = scopeChanged or composer.changed(sheetState) or composer.changed(onDismiss)
                var closeAction = composer.rememberedValue()
                val empty: Any = androidx.compose.runtime.Composer.Empty
                val state = callback as MutableState<*>
                // On first composition rememberedValue returns Composer.Empty, so the lambda is
                // built and stored; a later pass with the same scope, sheetState and onDismiss
                // reuses the stored one.
                if (changed || closeAction === empty) {
                    // hide is suspending, so it runs in a coroutine launched in scope, and
                    // onDismiss waits for that job instead of firing before the sheet has gone.
                    closeAction = {
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            // invokeOnCompletion also fires when the launched job is cancelled;
                            // onDismiss runs only if the sheet is no longer visible at that point.
                            if (!sheetState.isVisible) onDismiss()
                        }
                    }
                    composer.updateRememberedValue(closeAction)
                }
                val onClose = closeAction as () -> Unit
                composer.endReplaceGroup()
                // The title receives payload cast to String, so kind 0 needs a String payload,
                // together with onClose.
                widgets.AppButtons.sheetTitle(null, payload as String, true, onClose, composer, 384, 1)

                val confirmText = q1.a_2.w0(composer, R.string.cancel)
                composer.startReplaceGroup(-1200272770)
                // Confirm hides the sheet and then dismisses it as close does, so onDismiss is a key.
                val confirmChanged = composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(onDismiss)
                var confirmAction = composer.rememberedValue()
                if (confirmChanged || confirmAction === empty) {
                    confirmAction = {
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            if (!sheetState.isVisible) onDismiss()
                        }
                    }
                    composer.updateRememberedValue(confirmAction)
                }
                val onConfirm = confirmAction as () -> Unit
                composer.endReplaceGroup()

                // The button is the last child of the column node; the endNode below closes that
                // node.
                widgets.AppButtons.textButton(null, confirmText, true, null, onConfirm, composer, 384, 9)
                composer.endNode()
            }
            else -> {
                val columnScope = scopeArg as ColumnScope
                val composer = composerArg as Composer
                val flags = (changedArg as Number).toInt()
                if ((flags and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val modifier = Modifier
                val spacing = 28.dp
                // This call with a 28.dp height modifier runs before the rows and again after the
                // loop, so the option list is framed above and below.
                androidx.compose.foundation.layout.e_2.d(composer, modifier.height(spacing))
                // This group wraps the whole loop, so a change in the number of options stays
                // inside it and does not shift the slots of the trailing 28.dp call.
                composer.startReplaceGroup(280993237)
                val list = payload as List<*>
                // An empty list emits no rows; only the two 28.dp calls remain.
                for ((index, item) in list.withIndex()) {
                    val selection = item as SheetOption
                    val rowModifier = Modifier.fillMaxWidth().height(56.dp)
                    composer.startReplaceGroup(-388617194)
                    // Each row gets its own remembered lambda, keyed on the shared sheet inputs
                    // plus onSelect and this row's selection; changed compares by equality, so an
                    // equal SheetOption at the same index keeps the stored lambda.
                    val scopeChanged = composer.changedInstance(scope) or composer.changed(sheetState) or composer.changed(onDismiss)
                    val onSelect = callback as (SheetOption) -> Unit
                    val changed = scopeChanged or composer.changed(onSelect) or composer.changed(selection)
                    var clickAction = composer.rememberedValue()
                    if (changed || clickAction === androidx.compose.runtime.Composer.Empty) {
                        // launch returns at once, so onSelect runs right away with the chosen
                        // option while the sheet is still hiding, and onDismiss follows later when
                        // the hide job completes.
                        clickAction = {
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                if (!sheetState.isVisible) onDismiss()
                            }
                            onSelect(selection)
                        }
                        composer.updateRememberedValue(clickAction)
                    }
                    val onClick = clickAction as () -> Unit
                    composer.endReplaceGroup()
                    // clickable is applied to the full-width, 56.dp-high row modifier, so a tap
                    // anywhere on the row selects the option.
                    val clickableModifier = rowModifier.clickable(onClick = onClick)
                    val rowPolicy: MeasurePolicy = F0_2.b(
                        androidx.compose.foundation.layout.Arrangement.Center,
                        androidx.compose.ui.Alignment.CenterVertically, composer, 54
                    )
                    val keyHash = composer.compoundKeyHash
                    val locals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.a_2.d(composer, clickableModifier)
                    val factory = androidx.compose.ui.node.m_2.b
                    // Open the row node and apply measure policy, locals and modifier
                    if (composer.applier !is androidx.compose.runtime.Applier<*>) {
                        androidx.compose.runtime.e_2.K()
                    }
                    // As in kind 0, this startReusableNode pairs with the endNode after the label,
                    // giving one node per row.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.e_2.X(composer, rowPolicy, androidx.compose.ui.node.m_2.g)
                    androidx.compose.runtime.e_2.X(composer, locals, androidx.compose.ui.node.m_2.f)
                    val setKeyHash = androidx.compose.ui.node.m_2.j
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        A1.a_2.p(keyHash, composer, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e_2.X(composer, materialized, androidx.compose.ui.node.m_2.d)

                    composer.startReplaceGroup(1333551957)
                    val icon = selection.iconRes
                    // A null iconRes skips the icon, but the replace group is still opened and closed
                    // so slot order matches across rows.
                    if (icon != null) {
                        androidx.compose.material3.p1.a(Y2.l_2.J(composer, icon), "", null, 0L, composer, 48, 12)
                    }
                    composer.endReplaceGroup()
                    val textStyle = theme.AppTypography.heading
                    L5.b(
                        selection.label, null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534
                    )
                    composer.endNode()
                    // q1.a_2.B runs after every row except the last: with three options it runs
                    // for indices 0 and 1 only. Its group is still opened for the last row, so
                    // each row's slots line up.
                    composer.startReplaceGroup(281024382)
                    if (index < list.size - 1) {
                        q1.a_2.B(composer, 0)
                    }
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                androidx.compose.foundation.layout.e_2.d(composer, modifier.height(spacing))
            }
        }
        // Both branches fall through here and report Unit.
        return Unit
    }
}
