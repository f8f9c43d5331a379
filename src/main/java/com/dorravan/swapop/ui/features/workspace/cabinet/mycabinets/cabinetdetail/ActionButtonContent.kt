package com.dorravan.swapop.ui.features.workspace.cabinet.mycabinets.cabinetdetail

import androidx.compose.foundation.layout.L0_2
import androidx.compose.material3.L5
import androidx.compose.runtime.y0_2
import theme.AppTextStyles

/**
 * Two behaviours chosen by kind. 0 draws the enable/disable label, and any other value forwards an
 * operation and text to parent.onCabinOperation with parent.cabinId.
 */
internal class ActionButtonContent(
        val parent: CabinState,
        val kind: Int,
) : t2.e_2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.o_2
                // Example: flags 6 gives 6 and 3 = 2, so D() alone decides between drawing and
                // calling R(). Flags 0, 1 or 3 always draw.
                if ((p2 as Number).toInt() and 3 != 2 || !(composer as androidx.compose.runtime.t_2).D()) {
                    // Box node emitted inline around the enable/disable label
                    val fill = L0_2.c
                    val modifier = androidx.compose.foundation.layout.r_2.e(androidx.compose.ui.b_2.e, false)
                    val composerImpl = composer as androidx.compose.runtime.t_2
                    val applier = composerImpl.P
                    val currentC: y0_2 = composerImpl.m()
                    val materialized = androidx.compose.ui.a_2.d(composer, fill)
                    val ComposeUiNode = androidx.compose.ui.node.m_2.b
                    // Building the node needs composerImpl.a to be an a_2. Anything else calls K()
                    // and then throws NullPointerException.
                    if (composerImpl.a !is androidx.compose.runtime.a_2) {

                        androidx.compose.runtime.e_2.K()
                        throw NullPointerException()
                    }
                    composerImpl.c0()
                    if (composerImpl.O) {
                        composerImpl.l(ComposeUiNode)
                    } else {
                        composerImpl.l0()
                    }
                    androidx.compose.runtime.e_2.X(composer, modifier, androidx.compose.ui.node.m_2.g)
                    androidx.compose.runtime.e_2.X(composer, currentC, androidx.compose.ui.node.m_2.f)
                    val setHash = androidx.compose.ui.node.m_2.j
                    // The hash is written only when O is set or M() differs from applier, so an
                    // unchanged value is not written again.
                    if (composerImpl.O || composerImpl.M() != applier) {
                        A1.a_2.p(applier, composerImpl, applier, setHash)
                    }
                    androidx.compose.runtime.e_2.X(composer, materialized, androidx.compose.ui.node.m_2.d)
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
                    // Pairs with the single c0() above. Each node in these files has one c0() and
                    // one q(true).
                    composerImpl.q(true)

                } else {
                    (composer as androidx.compose.runtime.t_2).R()
                }
                return j2.y_2.a
            }

            else -> {
                // Callers must pass a CabinOperation and then a String, or these casts throw
                // ClassCastException.
                val operation = p1 as CabinOperation
                val queryVal = p2 as String
                parent.onCabinOperation(parent.cabinId, operation, queryVal)
                return j2.y_2.a

            }
        }
    }
}
