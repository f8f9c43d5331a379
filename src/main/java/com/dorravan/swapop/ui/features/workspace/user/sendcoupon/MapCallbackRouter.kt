package com.dorravan.swapop.ui.features.workspace.user.sendcoupon

import kotlinx.coroutines.u_2

// Shared single-argument callbacks, selected by index
class MapCallbackRouter(val index: Int) : Function1<Any?, Any?> {
    /**
     * Each index casts p1 to its own type, so a wrong argument throws ClassCastException. Index 8
     * uses a safe cast and yields null instead.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> return Unit
            8 -> return p1 as? u_2
        }
        // Indices outside 0..8 return the argument unchanged.
        return p1
    }
}
