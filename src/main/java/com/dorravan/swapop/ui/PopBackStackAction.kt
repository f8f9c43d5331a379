package com.dorravan.swapop.ui

import androidx.navigation.Z_2
import androidx.navigation.z_2
import routes.BackStackRoute

class PopBackStackAction(
    val navController: Z_2,
    val kind: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        return when (kind) {
            // kind 0 returns the result of o() unchanged, while other kinds return Unit.
            0 -> navController.o()
            else -> {
                z_2.n(navController, BackStackRoute, null)
                Unit
            }
        }
    }
}
