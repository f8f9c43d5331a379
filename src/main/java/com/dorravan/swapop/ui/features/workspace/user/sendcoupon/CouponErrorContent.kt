/*
 * Holds the two composable bodies of the no-coupon dialog in one function object, where an index
 * picks the branch, plus the bulleted reasons list they share. Index 0 passes the single string
 * "Action Unavailable" to L5.b. Any other index opens a layout node directly on the composer. It
 * fills that node, in order, with an intro line, a 16f spacing step, the reasons from
 * CouponReasonList, a second spacing step and a line about contacting the administrator. The first
 * argument must be the Composer and the second a Number holding change flags, or the casts fail.
 */
package com.dorravan.swapop.ui.features.workspace.user.sendcoupon

import androidx.compose.foundation.layout.L0_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.material3.L5
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/**
 * The companion instances cover both branches: unavailable has index 0 and errorDetails has index
 * 1. Any index other than 0 also takes the details branch, so no index is out of range.
 */
class CouponErrorContent(val index: Int) : Function2<Any?, Any?, Any?> {
    companion object {
        @JvmField val unavailable = CouponErrorContent(0)
        @JvmField val errorDetails = CouponErrorContent(1)
    }

    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        when (index) {
            0 -> {
                // The body is skipped only when the low two flag bits equal 2 and the composer
                // allows skipping. Flags 2 or 6 can skip, while 0, 1 or 3 always run the body.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    L5.b("Action Unavailable", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Scrollable column explaining why no coupons can be issued
                    val modifier = Modifier
                    val outerModifier = androidx.compose.foundation.q.p(L0_2.a, androidx.compose.foundation.q.m(composer))
                    val measurePolicy = x_2.a(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Start, composer, 0)
                    val compositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.a_2.d(composer, outerModifier)
                    val constructor = androidx.compose.ui.node.m_2.b
                    // This content needs composer.applier to be an androidx.compose.runtime.Applier.
                    // With any other value, invalidApplier() runs and a NullPointerException is thrown.
                    if (composer.applier !is androidx.compose.runtime.Applier) {
                        androidx.compose.runtime.e_2.K()
                        throw NullPointerException()
                    }
                    // This must stay paired with the endNode at the end of the branch. On first
                    // composition (inserting) a fresh node comes from the m_2.b constructor, and
                    // later passes reuse the existing node through useNode, so the children below
                    // attach to the same node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.e_2.X(composer, measurePolicy, androidx.compose.ui.node.m_2.g)
                    androidx.compose.runtime.e_2.X(composer, currentCompositionLocalMap, androidx.compose.ui.node.m_2.f)
                    val setCompositeKeyHash = androidx.compose.ui.node.m_2.j
                    // The key hash is pushed only when the node is new or the remembered value
                    // differs from compoundKeyHash, so an unchanged hash causes no update on
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        A1.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.e_2.X(composer, materialized, androidx.compose.ui.node.m_2.d)
                    L5.b("Unable to issue coupons, either because of:", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    val spacing = 16f
                    androidx.compose.foundation.layout.e_2.d(composer, L0_2.g(modifier, spacing))
                    val items = listOf(
                        "No coupon types are currently configured for issuance.",
                        "You do not have the required permissions to issue coupons."
                    )
                    // The reasons as a bulleted list (a composable, so called through its compiled form).
                    val reasonList: @Composable () -> Unit = { CouponReasonList(items) }
                    @Suppress("UNCHECKED_CAST")
                    (reasonList as (Composer, Int) -> Unit)(composer, 0)
                    androidx.compose.foundation.layout.e_2.d(composer, L0_2.g(modifier, spacing))
                    L5.b("Please contact the system administrator for further assistance.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                    // This closes the node opened by startReusableNode, so every call between
                    // them, the reasons list included, lands inside it.
                    composer.endNode()
                }
            }
        }
        return Unit
    }
}

/** The reasons of the no-coupon dialog, one bulleted line each. */
@Composable
fun CouponReasonList(items: List<String>) {
    Column {
        // An empty list yields an empty Column. Otherwise there is one Text per string, in list
        // order, each prefixed with a bullet and a space.
        items.forEach { Text("\u2022 $it") }
    }
}
