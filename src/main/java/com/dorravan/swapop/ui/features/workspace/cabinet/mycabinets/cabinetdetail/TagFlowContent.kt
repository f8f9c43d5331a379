/*
 * Supplies composable bodies of three arguments, with kind choosing how the untyped fields are
 * read. Kind 0 emits two items through w_2.b. The first uses
 * CabinetDetailComposables.firstMenuItemText and a remembered ClickAction. The second uses the
 * enable/disable label from ActionButtonContent and a ClickAction remembered per CabinState. Other
 * kinds lay out one box per image url, each holding the image and a remove button, followed by an
 * add tile while there are fewer than five urls. Each click lambda is kept in its own replace
 * group, so recompositions reuse it until its inputs change.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.L0_2
import androidx.compose.material3.I1_2
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.PutOnShelfComposables
import shared.BoundAction

/**
 * The fields are untyped and cast per kind. For 0, items is a CabinState and state, onAdd and
 * onSelect are MutableStates. For any other kind, items is a list of image strings, state is cast to
 * s_2, onAdd is a no-argument action and onSelect takes a url.
 */
@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal class TagFlowContent(
    val items: Any?,
    val state: Any?,
    val onAdd: Any?,
    val onSelect: Any?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                // Both kinds read composerArg as a Composer and changedArg as a Number, and throw
                // ClassCastException otherwise.
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = (changedArg as Number).toInt()
                // Mask 17 keeps bits 0 and 4. Flags 16 or 18 give 16, so skipping decides. Flags 0
                // or 17 always draw.
                if (intValue and 17 != 16 || !composer.skipping) {
                    val firstItemText = CabinetDetailComposables.firstMenuItemText
                    // Separate replace-group keys keep this remembered slot apart from the one
                    // under 2025462045, so the two click actions are stored independently.
                    composer.startReplaceGroup(2025435098)
                    val rememberedFirst = composer.rememberedValue()
                    // Composer.Empty marks a slot that has never been written, which is how the
                    // first composition is detected below.
                    val empty: Any = androidx.compose.runtime.Composer.Empty
                    val tagState = onSelect as MutableState<*>
                    val inputState = onAdd as MutableState<*>
                    val showState = state as MutableState<*>
                    // The first action is built only when nothing is remembered yet, then
                    // remembered. Later passes reuse it even if the three states change.
                    var firstAction = rememberedFirst
                    if (firstAction == empty) {
                        firstAction = com.github.drarilio.zoomimage.subsampling.internal.ClickAction(items, showState, inputState, tagState, 3)
                        composer.updateRememberedValue(firstAction)
                    }
                    val onFirstClick = firstAction as () -> Unit
                    composer.endReplaceGroup()
                    androidx.compose.material3.w_2.b(firstItemText, onFirstClick, null, null, null, false, null, null, null, composer, 54, 508)
                    q1.a_2.B(composer, 0)
                    val cabin = items as CabinState
                    // Kind 0 of ActionButtonContent draws the label, so the second item's text
                    // follows cabin.disabled. The lambda goes to e_2.b with a fixed key, and the
                    // result becomes that item's text argument.
                    val actionLabel = ActionButtonContent(cabin, 0)
                    val actionText = androidx.compose.runtime.internal.e_2.b(-1466526147, actionLabel, composer)
                    composer.startReplaceGroup(2025462045)
                    // The second action is rebuilt when the cabin changed or nothing is stored
                    // yet. The three states are not checked, so only a different CabinState
                    // forces a new one.
                    val cabinChanged = composer.changedInstance(cabin)
                    var actionClick = composer.rememberedValue()
                    if (cabinChanged || actionClick == empty) {
                        actionClick = com.github.drarilio.zoomimage.subsampling.internal.ClickAction(cabin, showState, inputState, tagState, 2)
                        composer.updateRememberedValue(actionClick)
                    }
                    val onActionClick = actionClick as () -> Unit
                    composer.endReplaceGroup()
                    val changedFlags = 6
                    androidx.compose.material3.w_2.b(actionText, onActionClick, null, null, null, false, null, null, null, composer, changedFlags, 508)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as androidx.compose.runtime.Composer
                val intValue = (changedArg as Number).toInt()
                if ((intValue and 17) != 16 || !composer.skipping) {
                    // One thumbnail with a remove button per image, then an add tile while there are fewer than five
                    composer.startReplaceGroup(1839438643)
                    // items must be a List whose elements are all Strings. A non-String element
                    // throws ClassCastException at the cast inside the loop.
                    val list = items as List<*>
                    // An empty list draws no thumbnails and goes straight to the add tile, since 0
                    // is below 5.
                    val urls = list.iterator()
                    val empty: Any = androidx.compose.runtime.Composer.Empty
                    while (urls.hasNext()) {
                        val url = urls.next() as String
                        val baseModifier = androidx.compose.ui.Modifier
                        // The thumbnail box and the add tile both pass 100f to L0_2.l, and the
                        // remove button passes 24f.
                        val sizeModifier = L0_2.l(baseModifier, 100f)
                        val boxPolicy = androidx.compose.foundation.layout.r_2.e(androidx.compose.ui.Alignment.TopStart, false)
                        val keyHash = composer.compoundKeyHash
                        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                        val materialized = androidx.compose.ui.a_2.d(composer, sizeModifier)
                        val factory = androidx.compose.ui.node.m_2.b
                        // hasApplier is read once per url and reused for the check before the
                        // inner box node.
                        val hasApplier = composer.applier is androidx.compose.runtime.Applier<*>
                        if (!hasApplier) {
                            androidx.compose.runtime.e_2.K()
                            throw NullPointerException()
                        }
                        // The outer box, aligned TopStart, holds the image and then the inner box.
                        // Its endNode comes last in the loop body.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = androidx.compose.ui.node.m_2.g
                        androidx.compose.runtime.e_2.X(composer, boxPolicy, setMeasurePolicy)
                        val setLocalMap = androidx.compose.ui.node.m_2.f
                        androidx.compose.runtime.e_2.X(composer, localMap, setLocalMap)
                        val setHash = androidx.compose.ui.node.m_2.j
                        if (composer.inserting || composer.rememberedValue() != keyHash) {
                            A1.a_2.p(keyHash, composer, keyHash, setHash)
                        }
                        val setModifier = androidx.compose.ui.node.m_2.d
                        androidx.compose.runtime.e_2.X(composer, materialized, setModifier)
                        val fill = L0_2.c
                        val cornerRadius = 4f
                        // The rounded 4 dp clip applies only to the modifier passed to the image,
                        // not to the outer box's sizeModifier.
                        val clipped = fill.clip(RoundedCornerShape(cornerRadius.dp))
                        val imageScale = androidx.compose.ui.layout.ContentScale.Fit
                        coil.compose.z_2.b(url, q1.a_2.w0(composer, 2131558750), clipped, imageScale, composer, 1572864)

                        // The inner box is aligned TopEnd and is opened inside the outer box, so
                        // the remove button sits at the top-end corner over the image.
                        val innerBox = androidx.compose.foundation.layout.r_2.e(androidx.compose.ui.Alignment.TopEnd, false)
                        val innerHash = composer.compoundKeyHash
                        val innerMap: CompositionLocalMap = composer.currentCompositionLocalMap
                        val innerModifier = androidx.compose.ui.a_2.d(composer, fill)
                        if (!hasApplier) {
                            androidx.compose.runtime.e_2.K()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.e_2.X(composer, innerBox, setMeasurePolicy)
                        androidx.compose.runtime.e_2.X(composer, innerMap, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != innerHash) {
                            A1.a_2.p(innerHash, composer, innerHash, setHash)
                        }
                        androidx.compose.runtime.e_2.X(composer, innerModifier, setModifier)

                        // Inside the loop these groups share one key and are matched by position.
                        // composer.changed(url) rebuilds the lambda when a different url lands in
                        // a position.
                        composer.startReplaceGroup(-1994257611)
                        val onRemove = onSelect as Function1<*, *>
                        // Boolean or does not short-circuit, so both changed calls run on every
                        // pass and each keeps its slot in step even when the first already reports
                        // a change.
                        val changed = composer.changed(onRemove) or composer.changed(url)
                        var removeAction = composer.rememberedValue()
                        if (changed || removeAction == empty) {
                            // Example: urls [a, b] give two lambdas that call onSelect(a) and
                            // onSelect(b). Each captures its own url, so a remove targets the
                            // image it sits on.
                            removeAction = { (onRemove as (String) -> Any?)(url) }
                            composer.updateRememberedValue(removeAction)
                        }
                        val removeClick = removeAction as () -> Unit
                        composer.endReplaceGroup()
                        I1_2.h(
                            removeClick,
                            androidx.compose.foundation.layout.e_2.t(L0_2.l(baseModifier, 24f), cornerRadius),
                            false,
                            null,
                            null,
                            PutOnShelfComposables.iconContent,
                            composer,
                            196656,
                            28
                        )
                        // The first endNode() closes the inner box and the second closes the outer
                        // box, matching the two startReusableNode() calls in this pass.
                        composer.endNode()

                        composer.endNode()


                    }
                    // Pairs with startReplaceGroup(1839438643) before the loop.
                    composer.endReplaceGroup()
                    // Example: four urls give four thumbnails plus the add tile. Five or more give
                    // thumbnails only, so the tile disappears once the fifth image is added.
                    if (list.size < 5) {
                        // state is cast only here, so with five or more urls its type is never
                        // checked.
                        val focusRequester = state as androidx.compose.ui.focus.s_2

                        val addModifier = L0_2.l(androidx.compose.ui.focus.a_2.k(focusRequester).focusable(true, null), 100f)
                            .clip(RoundedCornerShape(4.dp))

                        composer.startReplaceGroup(1839491395)

                        val onAddClick = onAdd as Function0<*>
                        // Only onAddClick is compared. focusRequester is not, so a new state
                        // object alone keeps the old BoundAction.
                        val addChanged = composer.changed(onAddClick)
                        var addAction = composer.rememberedValue()
                        if (addChanged || addAction == empty) {
                            // BoundAction receives the state, the number 15 and onAddClick.
                            // CabinetActionHandler builds it with 16, a launcher and a Uri.
                            addAction = BoundAction(focusRequester, 15, onAddClick)

                            composer.updateRememberedValue(addAction)
                        }
                        val addClick = addAction as () -> Unit
                        composer.endReplaceGroup()
                        val addClickable =
                            androidx.compose.foundation.q.i(
                                addModifier,
                                false,
                                null,
                                addClick,
                                7
                            )
                        val description = q1.a_2.w0(composer, 2131558430)
                        val addScale = androidx.compose.ui.layout.ContentScale.Inside


                        // Unlike the thumbnails, this image call gets an Int constant rather than
                        // a url string, and ContentScale.Inside rather than Fit.
                        coil.compose.z_2.b(2131165304, description, addClickable, addScale, composer, 1572864)
                    }

                } else {
                    // When skipped, the thumbnails and the add tile from the last pass stay as
                    // they are.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
