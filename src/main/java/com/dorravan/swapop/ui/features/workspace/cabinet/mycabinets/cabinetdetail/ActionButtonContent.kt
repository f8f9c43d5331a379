/*
 * Acts as a two-argument function whose behaviour is chosen by kind. Kind 0 is a composable body:
 * it emits a centered box node and puts in it the label of the operation that would flip parent's
 * disabled flag, styled with AppTextStyles.label. Any other kind is a callback: it takes a
 * CabinOperation and a reason string and forwards both, with parent.cabinId, to
 * parent.onCabinOperation. Both branches return Unit.
 */
package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.L5
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Modifier
import theme.AppTextStyles

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
internal class ActionButtonContent(
        val parent: CabinState,
        val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerOrOperation: Any?, changedOrReason: Any?): Any? {
        when (kind) {
            0 -> {
                // In kind 0 the first argument must be a Composer and the second a Number, or
                // these casts throw ClassCastException.
                val composer = composerOrOperation as androidx.compose.runtime.Composer
                // Example: flags 6 gives 6 and 3 = 2, so skipping alone decides between drawing and
                // skipping to the group's end. Flags 0, 1 or 3 always draw.
                if ((changedOrReason as Number).toInt() and 3 != 2 || !composer.skipping) {
                    // Box node emitted inline around the enable/disable label
                    val fill = Modifier.fillMaxSize()
                    val measurePolicy = androidx.compose.foundation.layout.r_2.e(androidx.compose.ui.Alignment.Center, false)
                    // The key hash, the local map and the materialized modifier are read before
                    // startReusableNode and applied to the node after it is started.
                    val compoundKeyHash = composer.compoundKeyHash
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.a_2.d(composer, fill)
                    val nodeFactory = androidx.compose.ui.node.m_2.b
                    // Building the node needs an Applier. Anything else calls invalidApplier()
                    // and then throws NullPointerException.
                    if (composer.applier !is androidx.compose.runtime.Applier<*>) {

                        androidx.compose.runtime.e_2.K()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // On first composition a new node is created from nodeFactory. On
                    // recomposition the node already in this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.e_2.X(composer, measurePolicy, androidx.compose.ui.node.m_2.g)
                    androidx.compose.runtime.e_2.X(composer, localMap, androidx.compose.ui.node.m_2.f)
                    val setHash = androidx.compose.ui.node.m_2.j
                    // The hash is written only when inserting or when the remembered value differs, so
                    // an unchanged value is not written again.
                    if (composer.inserting || composer.rememberedValue() != compoundKeyHash) {
                        A1.a_2.p(compoundKeyHash, composer, compoundKeyHash, setHash)
                    }
                    androidx.compose.runtime.e_2.X(composer, materialized, androidx.compose.ui.node.m_2.d)
                    // Example: parent.disabled = true shows the labelRes of CabinOperation.ENABLE,
                    // and false shows that of DISABLE, so the text always names the opposite of
                    // the current state.
                    L5.b(
                            q1.a_2.w0(
                                    composer,
                                    (if (parent.disabled) CabinOperation.ENABLE else CabinOperation.DISABLE).labelRes,
                            ),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            AppTextStyles.label,
                            composer,
                            0,
                            0,
                            65534,
                    )
                    // Pairs with the single startReusableNode() above. Each node in these files has one
                    // startReusableNode() and one endNode().
                    composer.endNode()

                } else {
                    // When skipped, the box and label from the last pass stay as they are.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // In every other kind the first argument must be a CabinOperation and the second a
                // String, or these casts throw ClassCastException.
                val operation = composerOrOperation as CabinOperation
                val reason = changedOrReason as String
                // The cabin id comes from parent, not from the arguments, so every call through
                // one instance targets the same cabin.
                parent.onCabinOperation(parent.cabinId, operation, reason)
                return Unit

            }
        }
    }
}
