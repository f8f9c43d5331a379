package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.foundation.g0_2
import androidx.compose.foundation.layout.L0_2
import androidx.compose.material3.I1_2
import androidx.compose.runtime.e0_2
import androidx.compose.runtime.m0_2
import androidx.compose.runtime.y0_2
import com.dorravan.swapop.ui.features.workspace.cabinet.putonshelf.PutOnShelfComposables
import shared.BoundAction

/**
 * The fields are untyped and cast per kind. For 0, items is a CabinState and state, onAdd and
 * onSelect are m0_2 states. For any other kind, items is a list of image strings, state is cast to
 * s_2, onAdd is a no-argument action and onSelect takes a url.
 */
internal class TagFlowContent(
    val items: Any?,
    val state: Any?,
    val onAdd: Any?,
    val onSelect: Any?,
    val kind: Int,
) : t2.f_2<Any?, Any?, Any?, Any?> {
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer  = p2 as androidx.compose.runtime.o_2
                val intValue  = (p3 as Number).toInt()
                // Mask 17 keeps bits 0 and 4. Flags 16 or 18 give 16, so D() decides. Flags 0 or
                // 17 always draw.
                if (intValue  and 17 != 16 || !(composer  as androidx.compose.runtime.t_2).D()) {
                    val firstItemText = CabinetDetailComposables.firstMenuItemText
                    val tRow = composer  as androidx.compose.runtime.t_2
                    tRow.Y(2025435098)
                    val obj1 = tRow.M()
                    val gs1: e0_2 = androidx.compose.runtime.n.a
                    val m0Tag = onSelect  as m0_2<*>
                    val m0Input = onAdd  as m0_2<*>
                    val m0Show = state  as m0_2<*>
                    // The first action is built only when M() returns the n.a sentinel, then
                    // stored with i0. Later passes reuse it even if the three states change.
                    var shouldStart = obj1
                    if (shouldStart == gs1) {
                        shouldStart = com.github.drarilio.zoomimage.subsampling.internal.ClickAction(items, m0Show, m0Input, m0Tag, 3)
                        tRow.i0(shouldStart)
                    }
                    val fn = shouldStart as () -> Unit
                    tRow.q(false)
                    androidx.compose.material3.w_2.b(firstItemText, fn, null, null, null, false, null, null, null, tRow, 54, 508)
                    q1.a_2.B(tRow, 0)
                    val m0Const = items  as CabinState
                    val lambdaHolder = ActionButtonContent(m0Const, 0)
                    val actionText = androidx.compose.runtime.internal.e_2.b(-1466526147, lambdaHolder, tRow)
                    tRow.Y(2025462045)
                    // The second action is rebuilt when h(m0Const) is true or nothing is stored
                    // yet. The three m0_2 states are not checked, so only a different CabinState
                    // forces a new one.
                    val tagCombine = tRow.h(m0Const)
                    var actionClick = tRow.M()
                    if (tagCombine || actionClick == gs1) {
                        actionClick = com.github.drarilio.zoomimage.subsampling.internal.ClickAction(m0Const, m0Show, m0Input, m0Tag, 2)
                        tRow.i0(actionClick)
                    }
                    val fn2 = actionClick as () -> Unit
                    tRow.q(false)
                    val changedFlags = 6
                    androidx.compose.material3.w_2.b(actionText, fn2, null, null, null, false, null, null, null, tRow, changedFlags, 508)
                } else {
                    (composer as androidx.compose.runtime.t_2).R()
                }
                return j2.y_2.a
            }
            else -> {
                val composer = p2 as androidx.compose.runtime.o_2
                val intValue = (p3 as Number).toInt()
                if ((intValue and 17) != 16 || !(composer as androidx.compose.runtime.t_2).D()) {
                    // One thumbnail with a remove button per image, then an add tile while there are fewer than five
                    val tag = composer as androidx.compose.runtime.t_2
                    tag.Y(1839438643)
                    // items must be a List whose elements are all Strings. Any other element
                    // throws ClassCastException when it is reached.
                    val list = items as List<*>
                    val it = list.iterator()
                    val gs: e0_2 = androidx.compose.runtime.n.a
                    while (it.hasNext()) {
                        val url = it.next() as String
                        val companion = androidx.compose.ui.q.b
                        val sizeModifier = L0_2.l(companion, 100f)
                        val box = androidx.compose.foundation.layout.r_2.e(androidx.compose.ui.b_2.a, false)
                        val obj1 = tag.P
                        val obj2: y0_2 = tag.m()
                        val qux = androidx.compose.ui.a_2.d(tag, sizeModifier)
                        val factory = androidx.compose.ui.node.m_2.b
                        // Computed once per tile and reused for the inner box, so both nodes
                        // follow the same rule.
                        val hasApplier = tag.a is androidx.compose.runtime.a_2
                        if (!hasApplier) {
                            androidx.compose.runtime.e_2.K()
                            throw NullPointerException()
                        }
                        tag.c0()
                        if (tag.O) {
                            tag.l(factory)
                        } else {
                            tag.l0()
                        }
                        val setMeasurePolicy = androidx.compose.ui.node.m_2.g
                        androidx.compose.runtime.e_2.X(tag, box, setMeasurePolicy)
                        val setLocalMap = androidx.compose.ui.node.m_2.f
                        androidx.compose.runtime.e_2.X(tag, obj2, setLocalMap)
                        val setHash = androidx.compose.ui.node.m_2.j
                        if (tag.O || tag.M() != obj1) {
                            A1.a_2.p(obj1, tag, obj1, setHash)
                        }
                        val setModifier = androidx.compose.ui.node.m_2.d
                        androidx.compose.runtime.e_2.X(tag, qux, setModifier)
                        val fill = L0_2.c
                        // The same 4f is used for the image clip and for the remove button's
                        // padding, so changing it moves both.
                        val cornerRadius = 4f
                        val clipped = androidx.compose.ui.draw.h_2.b(fill, p.e_2.a(cornerRadius))
                        val imageScale = androidx.compose.ui.layout.l_2.b
                        coil.compose.z_2.b(url, q1.a_2.w0(tag, 2131558750), clipped, imageScale, tag, 1572864)

                        val innerBox = androidx.compose.foundation.layout.r_2.e(androidx.compose.ui.b_2.c, false)
                        val innerHash = tag.P
                        val innerMap: y0_2 = tag.m()
                        val innerModifier = androidx.compose.ui.a_2.d(tag, fill)
                        if (!hasApplier) {
                            androidx.compose.runtime.e_2.K()
                            throw NullPointerException()
                        }
                        tag.c0()
                        if (tag.O) {
                            tag.l(factory)
                        } else {
                            tag.l0()
                        }
                        androidx.compose.runtime.e_2.X(tag, innerBox, setMeasurePolicy)
                        androidx.compose.runtime.e_2.X(tag, innerMap, setLocalMap)
                        if (tag.O || tag.M() != innerHash) {
                            A1.a_2.p(innerHash, tag, innerHash, setHash)
                        }
                        androidx.compose.runtime.e_2.X(tag, innerModifier, setModifier)

                        tag.Y(-1994257611)
                        val onRemove = onSelect as t2.c_2<*, *>
                        // Rebuilt when the callback or the url changes, so each thumbnail's remove
                        // action captures its own url.
                        val changed = tag.f(onRemove) or tag.f(url)
                        var removeAction = tag.M()
                        if (changed || removeAction == gs) {
                            removeAction = { (onRemove as (String) -> Any?)(url) }
                            tag.i0(removeAction)
                        }
                        val removeClick = removeAction as () -> Unit
                        tag.q(false)
                        I1_2.h(
                            removeClick,
                            androidx.compose.foundation.layout.e_2.t(L0_2.l(companion, 24f), cornerRadius),
                            false,
                            null,
                            null,
                            PutOnShelfComposables.iconContent,
                            tag,
                            196656,
                            28
                        )
                        // The first q(true) closes the inner box and the second closes the outer
                        // box, matching the two c0() calls in this pass.
                        tag.q(true)

                        tag.q(true)


                    }
                    // Pairs with Y(1839438643) before the loop.
                    tag.q(false)
                    // The add tile shows only for 0 to 4 images. The loop has no cap, so a list of
                    // 6 still shows six thumbnails and no add tile.
                    if (list.size < 5) {
                        val focusRequester = state as androidx.compose.ui.focus.s_2

                        val addModifier = androidx.compose.ui.draw.h_2.b(
                            L0_2.l(g0_2.a(androidx.compose.ui.focus.a_2.k(focusRequester), true, null), 100f),
                            p.e_2.a(4f)
                        )

                        tag.Y(1839491395)

                        val onAddClick = onAdd as t2.a_2<*>
                        // Only onAddClick is checked. A new focusRequester with the same callback
                        // keeps the stored action and its old requester.
                        val htransfer = tag.f(onAddClick)
                        var addAction = tag.M()
                        if (htransfer || addAction == gs) {
                            addAction = BoundAction(focusRequester, 15, onAddClick)

                            tag.i0(addAction)
                        }
                        val addClick = addAction as () -> Unit
                        tag.q(false)
                        val iLoading =
                            androidx.compose.foundation.q.i(
                                addModifier,
                                false,
                                null,
                                addClick,
                                7
                            )
                        val description = q1.a_2.w0(tag, 2131558430)
                        val addScale = androidx.compose.ui.layout.l_2.c


                        coil.compose.z_2.b(2131165304, description, iLoading, addScale, tag, 1572864)
                    }

                } else {
                    (composer as androidx.compose.runtime.t_2).R()
                }
                return j2.y_2.a
            }
        }
    }
}
